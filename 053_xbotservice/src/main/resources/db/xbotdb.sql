-- 053_xbotservice: the dialogue records of XBot, one row a turn (createtime in ms since 1970)
CREATE TABLE IF NOT EXISTS dialog_msg (
    sid VARCHAR(64) PRIMARY KEY,
    dialogid VARCHAR(60),
    username VARCHAR(32),
    userinput VARCHAR(260),
    pattern VARCHAR(260),
    topicid VARCHAR(64),
    dialogtype INTEGER NOT NULL DEFAULT 0,
    dialogstatus INTEGER NOT NULL DEFAULT 0,
    feedback VARCHAR(16),
    answer VARCHAR(5300),
    createtime BIGINT NOT NULL
);
CREATE INDEX IF NOT EXISTS dialog_msg_createtime ON dialog_msg (createtime);
