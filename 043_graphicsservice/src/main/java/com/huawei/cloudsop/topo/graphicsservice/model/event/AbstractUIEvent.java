package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * UI事件抽象基类.
 * 
 */
@Data
public abstract class AbstractUIEvent implements Cloneable {
  
  /**
   * 空事件检查器.
   */
  public static final SensibleChecker EMPTY_CHECKER = new SensibleChecker();
  
  /**
   * Stays -1 until a sequence is assigned.
   */
  @Getter
  @Setter
  private long timeSeq = -1;
  
  @Getter
  private final TopoEventType eventType;
  
  /**
   * 事件构造器.
   * 
   * @param eventType TopoEventType
   */
  protected AbstractUIEvent(TopoEventType eventType) {
    this.eventType = eventType;
  }
  
  /**
   * 创建json对象.
   *  
   * @return JSONObject
   */
  public final JSONObject newJSONObject() {
    // Only eventType is written here; callers add their own fields to the returned object.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("eventType", getEventType());
    return jsonObject;
  }
  
  /**
   * 分拆事件.
   * 
   * @return array of AbstractUIEvent
   */
  public AbstractUIEvent[] splitEvent() {
    // By default the event is not split, and the array holds only itself.
    return new AbstractUIEvent[] { this };
  }
  
  /**
   * 事件克隆.
   * 
   * @return Object
   */
  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares eventType and all referenced objects with the original.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // cannot happen.
      return null;
    }
  }
  
  /**
   * 获取事件权重值.
   * 
   * @return int
   */
  public abstract int getScore();
  
  /**
   * 事件预处理逻辑.用于填充额外的事件参数
   * 在合并之前调用
   * 
   * @param evtAssitant EventAssistant
   */
  public void preprocess(EventAssistant evtAssitant) {
  }
  
  /**
   * 返回事件的JSON对象.
   * 
   * @param assistant EventAssistant
   * 
   * @return json object
   */
  public JSONObject toJSONObject(EventAssistant assistant) {
    return null;
  }
  
  /**
   * 判断两个事件能否合并，并将合并后的事件返回存储在第一个事件变量。.
   * 
   * @param event AbstractUIEvent
   * 
   * @return 如果能合并，返回合并后的事件；否则返回null
   */
  public AbstractUIEvent combine(AbstractUIEvent event) {
    // Null means the two events cannot be combined.
    return null;
  }
  
  protected final IdTreeService getIdTree() {
    // Looked up from the Spring context on every call, not cached.
    return SpringContextHolder.instance().getBean(IdTreeService.class);
  }
}
