/*
 * MyBatis interface for dialog message statements; MyBatis binds each method to a statement of the
 * same name and builds the implementation at runtime.
 */
package com.huawei.cloudsop.xbotservice.dao.mapper;

import com.huawei.cloudsop.xbotservice.dao.model.CommonStatistics;
import com.huawei.cloudsop.xbotservice.dao.model.DialogMsg;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DialogMsgMapper {
    /**
     * The argument reaches the statement as sid, whatever the Java parameter is called.
     */
    DialogMsg getDialogMsg(@Param("sid") String requestId);

    void saveDialogMsg(DialogMsg data);

    void updateDialogMsg(DialogMsg data);

    void updateDialogFeedback(@Param("sid") String sid, @Param("feedback") String feedback);

    void clearDialogMsg();

    List<DialogMsg> getAllDialogMsg();

    DialogMsg getData();

    int deleteAgedAmount(long createTime);

    int getTableSize();

    List<DialogMsg> getDialogMsgByRange(@Param("offset") int offset, @Param("limit") int limit);

    List<CommonStatistics> getHotspot();

    List<CommonStatistics> getCountByDialogType(@Param("type") int type);

    List<CommonStatistics> getMyfavorite(@Param("username") String username, @Param("createtime") long createtime);

}
