/*
 * Reads and writes dialog message records and statistics by passing each call to a DialogMsgMapper
 * fetched from the base class on every call. It adds no logic of its own beyond logging how many
 * rows the age-based delete removed. setMapperMgr must be called before any method here, because
 * each method calls straight into the mapper that getMapper returns, and a null manager would turn
 * that call into a NullPointerException.
 */
package com.huawei.cloudsop.xbotservice.dao;

import com.huawei.cloudsop.xbotservice.dao.mapper.DialogMsgMapper;
import com.huawei.cloudsop.xbotservice.dao.model.CommonStatistics;
import com.huawei.cloudsop.xbotservice.dao.model.DialogMsg;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DialogMsgDao extends AbstractDao {
    private static final Logger LOGGER = LoggerFactory.getLogger(DialogMsgDao.class);

    public DialogMsg getDialogMsg(String sid) {
        return this.getMapper(DialogMsgMapper.class).getDialogMsg(sid);
    }

    public void saveDialogMsg(DialogMsg data) {
        this.getMapper(DialogMsgMapper.class).saveDialogMsg(data);
    }

    public void updateDialogFeedback(String sid, String feedback) {
        this.getMapper(DialogMsgMapper.class).updateDialogFeedback(sid, feedback);
    }

    public void clearDialogMsg() {
        this.getMapper(DialogMsgMapper.class).clearDialogMsg();
    }

    public List<DialogMsg> getAllDialogMsg() {
        return this.getMapper(DialogMsgMapper.class).getAllDialogMsg();
    }

    public DialogMsg getData() {
        return this.getMapper(DialogMsgMapper.class).getData();
    }

    public void deleteAgedAmount(long createTime) {
        // The count is the mapper's int return value, which MyBatis fills with the number of rows
        // the delete statement affected.
        int nums = this.getMapper(DialogMsgMapper.class).deleteAgedAmount(createTime);
        LOGGER.info("Delete numbers: [{}]", nums);
    }

    public int getTableSize() {
        return this.getMapper(DialogMsgMapper.class).getTableSize();
    }

    /**
     * Offset and limit are passed through unchanged, with no check here on negative or zero
     * values.
     */
    public List<DialogMsg> getDialogMsgByRange(int offset, int limit) {
        return this.getMapper(DialogMsgMapper.class).getDialogMsgByRange(offset, limit);
    }

    public List<CommonStatistics> getHotspot() {
        return this.getMapper(DialogMsgMapper.class).getHotspot();
    }

    public List<CommonStatistics> getCountByDialogType(int type) {
        return this.getMapper(DialogMsgMapper.class).getCountByDialogType(type);
    }

    public List<CommonStatistics> getMyfavorite(String username, long createtime) {
        return this.getMapper(DialogMsgMapper.class).getMyfavorite(username, createtime);
    }
}
