-- Collection exceptions of resources (one row per notification) and of their indicators; times in ms.
CREATE TABLE IF NOT EXISTS tbl_exception_res (
    id BIGSERIAL PRIMARY KEY,
    devid TEXT,
    devfdn TEXT,
    devtypeid TEXT,
    devname TEXT,
    restypeid INTEGER,
    restypename TEXT,
    resid TEXT,
    resname TEXT,
    protocol TEXT,
    errortype TEXT,
    errorcode INTEGER,
    times BIGINT NOT NULL,
    period INTEGER,
    appid INTEGER,
    errorlevel INTEGER
);
CREATE INDEX IF NOT EXISTS idx_exception_res_times ON tbl_exception_res (times);

CREATE TABLE IF NOT EXISTS tbl_exception_indicator (
    id BIGSERIAL PRIMARY KEY,
    devid TEXT,
    devfdn TEXT,
    devtypeid TEXT,
    devname TEXT,
    restypeid INTEGER,
    restypename TEXT,
    resid TEXT,
    resname TEXT,
    protocol TEXT,
    times BIGINT NOT NULL,
    indicatorid INTEGER,
    indicatorname TEXT,
    indierrorcode INTEGER,
    period INTEGER
);
CREATE INDEX IF NOT EXISTS idx_exception_indicator_times ON tbl_exception_indicator (times);
CREATE INDEX IF NOT EXISTS idx_exception_indicator_resid ON tbl_exception_indicator (resid);

-- The exception type of each error code; codes not listed here are ERROR_COLLECTOR_TASK.
CREATE TABLE IF NOT EXISTS tbl_exception_errorcode (
    errorcode INTEGER PRIMARY KEY,
    errortype TEXT NOT NULL,
    countermeasures TEXT
);
