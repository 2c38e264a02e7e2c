/*
 * Fetches topology views over REST: DataFetcher calls back process for each JSON object, which
 * converts it to a TopoView and appends it to a synchronized list that getAllTopoViews returns.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.DataFetcher;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RespContentProcessor;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class TopoViewProvider implements RespContentProcessor {
  List<TopoView> views = Collections.synchronizedList(new LinkedList<>());

  public List<TopoView> getAllTopoViews() {
    DataFetcher viewFecther = new DataFetcher("/rest/topology/v2/topoviews",1);
    if (viewFecther.fetchData(this)) {
      return views;
    }
    // On a failed fetch the partly filled list is emptied and null is returned, so callers must
    // treat null as failure.
    views.clear();
    return null;
  }

  @Override
  public void process(JSONObject json) {
    views.add(json.toJavaObject(TopoView.class));
  }
}
