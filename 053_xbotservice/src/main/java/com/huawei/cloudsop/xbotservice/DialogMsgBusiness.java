/*
 * Builds dialog message records from a conversation and an answer and hands each one to the DAO to
 * be saved. The three public save methods share generateMsg, which cuts fields to fixed lengths
 * and derives the sid. Each method then sets its own status code (1, 2 or 3) and a type code
 * before calling saveDialogMsg. Normal messages take the uuid and topic id from the result JSON
 * and store the whole JSON text as the answer. Interactive and finish messages take the uuid from
 * the conversation instead.
 */
package com.huawei.cloudsop.xbotservice;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.xbotservice.dao.DialogMsgDao;
import com.huawei.cloudsop.xbotservice.dao.model.DialogMsg;
import com.huawei.cloudsop.xbotservice.model.Conversation;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 消息处理类
 */
@Component
public class DialogMsgBusiness {
    /**
     * Maximum lengths applied with StringUtils.left or right before values reach the DAO.
     */
    private static final int LEN_USERNAME = 32;
    private static final int LEN_USER_INPUT = 260;
    private static final int LEN_TOPIC_ID = 64;
    private static final int LEN_ANSWER = 5300;
    private static final int LEN_DIALOG_ID = 60;
    private static final int LEN_SID = 64;
    /**
     * Status codes written to dialogStatus, one for each public save method.
     */
    private static final int NORMAL_QUESTION = 1;
    private static final int ELEMENT_INTERACTIVE = 2;
    private static final int CHECK_FINISH = 3;
    /**
     * Type codes: a dialogType of "1" maps to 1, "2" maps to 2, and anything else maps to 3.
     */
    private static final int CHECK_TYPE = 1;
    private static final int QUICK_QUERY = 2;
    private static final int OTHER_TYPE = 3;

    @Autowired
    private DialogMsgDao dialogMsgDao;

    /**
     * 保存正常的对话信息
     * @param conversation conversation
     * @param result result
     * @param userName userName
     * @param dialogType dialogType
     */
    public void saveNormalDialogMsg(Conversation conversation, JSONObject result, String userName, String dialogType) {
        // 获取uuid
        String uuid = result.getString("uuid");
        // 生成msg
        DialogMsg dialogMsg = generateMsg(uuid, conversation.getQuestion(), result.toJSONString(), userName);

        // A null or unrecognised dialogType falls through to OTHER_TYPE, because "1".equals(null)
        // is false.
        int type;
        if ("1".equals(dialogType)) {
            type = CHECK_TYPE;
        } else if ("2".equals(dialogType)) {
            type = QUICK_QUERY;
        } else {
            type = OTHER_TYPE;
        }

        // 构建实体对象
        dialogMsg.setTopicId(StringUtils.left(result.getString("topicId"), LEN_TOPIC_ID));
        dialogMsg.setDialogStatus(NORMAL_QUESTION);
        dialogMsg.setDialogType(type);

        // 保存
        dialogMsgDao.saveDialogMsg(dialogMsg);
    }

    /**
     * 保存元素交互的对话信息
     * @param conversation conversation
     * @param userName userName
     * @param answer answer
     */
    public void saveInteractiveDialogMsg(Conversation conversation, String userName, String answer) {
        // 获取uuid
        String uuid = conversation.getUuid();
        // 生成msg
        DialogMsg dialogMsg = generateMsg(uuid, conversation.getQuestion(), answer, userName);
        // 构建实体对象
        dialogMsg.setTopicId(StringUtils.left(conversation.getTopicId(), LEN_TOPIC_ID));
        dialogMsg.setDialogStatus(ELEMENT_INTERACTIVE);
        dialogMsg.setDialogType(OTHER_TYPE);
        // 保存
        dialogMsgDao.saveDialogMsg(dialogMsg);
    }

    /**
     * 保存元素交互结束的对话信息
     * @param conversation conversation
     * @param userName userName
     * @param answer answer
     */
    public void saveCheckFinishDialogMsg(Conversation conversation, String userName, String answer) {
        // 获取uuid
        String uuid = conversation.getUuid();
        // 生成msg
        DialogMsg dialogMsg = generateMsg(uuid, "", answer, userName);

        // 赋值
        dialogMsg.setDialogStatus(CHECK_FINISH);
        // The finish record stores an empty user input and sets no topic id.
        dialogMsg.setDialogType(OTHER_TYPE);

        // 保存
        dialogMsgDao.saveDialogMsg(dialogMsg);
    }

    /**
     * The dialog id keeps the first 60 characters of the uuid. A null uuid gives a null dialog id
     * but a sid starting with "null-", because string concatenation turns null into that text.
     */
    private DialogMsg generateMsg(String uuid, String question, String answer, String userName) {
        String dialogId = StringUtils.left(uuid, LEN_DIALOG_ID);
        DialogMsg dialogMsg = new DialogMsg();
        // The sid keeps the rightmost 64 characters so the nanoTime suffix survives truncation.
        // For example, a 60-character id plus "-" plus a 15-digit time gives 76 characters, and
        // the first 12 characters of the id are dropped.
        dialogMsg.setSid(StringUtils.right(dialogId + "-" + System.nanoTime(), LEN_SID));
        dialogMsg.setUsername(StringUtils.left(userName, LEN_USERNAME));
        dialogMsg.setDialogid(dialogId);
        dialogMsg.setUserInput(StringUtils.left(question, LEN_USER_INPUT));
        dialogMsg.setCreateTime(System.currentTimeMillis());
        // The answer keeps its last 5300 characters, so a long answer loses its beginning, while
        // the user input keeps its beginning.
        dialogMsg.setAnswer(StringUtils.right(answer, LEN_ANSWER));
        return dialogMsg;
    }

}
