/*
 * Wraps an SLF4J logger and writes every level through LocationAwareLogger, so the backend
 * attributes each record to the code calling this class. Each public method checks that its level
 * is enabled before building text. Then parserTuple splits a trailing Throwable off the arguments,
 * format joins the message with the rest as key: value pairs, and logData hands the result over.
 * Line breaks become underscores, so one call gives one log line. If the underlying logger is not
 * location aware, nothing is written.
 */
package com.huawei.cloudsop.topo.log;

import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;
import org.slf4j.spi.LocationAwareLogger;

/**
 * Topo日志类
 *
 */
public class TopoLog {

    /**
     * Passed as the caller boundary, so the backend skips frames of this class when it reports the
     * source location.
     */
    private static final String FQCN = TopoLog.class.getName();

    private transient Logger logger;

    TopoLog(final String log) {
        logger = LoggerFactory.getLogger(log);
    }

    /**
     * trace Log
     *
     * @param msg
     * @param params
     */
    public void trace(final String msg, final Object... params) {
        // Checking first avoids all formatting work when the level is off.
        if (logger.isTraceEnabled()) {
            logData(null, LocationAwareLogger.TRACE_INT, this.parserTuple(msg, params));
        }
    }

    /**
     * debug Log
     *
     * @param msg
     * @param params
     */
    public void debug(final String msg, final Object... params) {
        if (logger.isDebugEnabled()) {
            logData(null, LocationAwareLogger.DEBUG_INT, this.parserTuple(msg, params));
        }
    }

    /**
     * info Log
     *
     * @param msg
     * @param params
     */
    public void info(final String msg, final Object... params) {
        if (logger.isInfoEnabled()) {
            logData(null, LocationAwareLogger.INFO_INT, this.parserTuple(msg, params));
        }
    }

    /**
     * warn Log
     *
     * @param msg
     * @param params
     */
    public void warn(final String msg, final Object... params) {
        if (logger.isWarnEnabled()) {
            logData(null, LocationAwareLogger.WARN_INT, this.parserTuple(msg, params));
        }
    }

    /**
     * error Log
     *
     * @param msg
     * @param params
     */
    public void error(final String msg, final Object... params) {
        if (logger.isErrorEnabled()) {
            logData(null, LocationAwareLogger.ERROR_INT, this.parserTuple(msg, params));
        }
    }

    /**
     * fatal Log
     *
     * @param msg
     * @param params
     */
    public void fatal(final String msg, final Object... params) {
        if (logger.isErrorEnabled()) {
            // Fatal has no SLF4J level of its own, so it is written at ERROR with a FATAL marker
            // that appenders can filter on.
            Marker fatal = MarkerFactory.getMarker("FATAL");
            logData(fatal, LocationAwareLogger.ERROR_INT, this.parserTuple(msg, params));
        }
    }

    /**
     * log through the location aware logger, with this class as the caller boundary
     *
     * @param maker
     * @param level
     * @param tuple
     */
    private void logData(final Marker maker, final int level, final FormattingTuple tuple) {
        // Arguments are already folded into the message, so an empty array is passed and the
        // backend performs no placeholder substitution.
        if (logger instanceof LocationAwareLogger) {
            ((LocationAwareLogger) logger)
                    .log(maker, FQCN, level, tuple.getMessage(), ArrayUtils.EMPTY_OBJECT_ARRAY, tuple.getThrowable());
        }
    }

    /**
     * common parser to support string format
     *
     * @param msg
     * @param params
     * @return
     */
    private FormattingTuple parserTuple(final String msg, final Object... params) {
        if (ArrayUtils.isEmpty(params)) {
            return new FormattingTuple(this.format(msg), null);
        }
        // A trailing Throwable becomes the logged exception, not text. For example, error("load
        // failed", "id", 7, ex) logs "load failed id: 7" with ex attached. A Throwable anywhere
        // else in the list is printed through its toString.
        Object lastParam = params[params.length - 1];
        if (lastParam instanceof Throwable) {
            Object[] paramArray = ArrayUtils.remove(params, params.length - 1);
            return new FormattingTuple(this.format(msg, paramArray), (Throwable) lastParam);
        }
        return new FormattingTuple(this.format(msg, params), null);
    }

    /**
     * format string
     *
     * @param msg
     * @param params
     * @return
     */
    private String format(final String msg, final Object... params) {
        // A null or empty message gives an empty string and drops every argument as well.
        if (StringUtils.isEmpty(msg)) {
            return "";
        }

        String formattedMsg = this.formatLineSeparator(msg);
        if (ArrayUtils.isEmpty(params)) {
            return formattedMsg;
        }
        String formattedParams = this.formatLineSeparator(this.formatParams(params));

        // Message and arguments are joined by one space. Locale.ROOT keeps the output the same
        // whatever the default locale is.
        return String.format(Locale.ROOT, "%s %s", formattedMsg, formattedParams);
    }

    /**
     * replace line separator
     *
     * @param msg
     * @return
     */
    private String formatLineSeparator(final String msg) {
        // Both CR and LF become '_', so "a\r\nb" turns into "a__b".
        return msg.replace('\n', '_').replace('\r', '_');
    }

    /**
     * format params
     *
     * @param params
     * @return
     */
    private String formatParams(final Object[] params) {
        StringBuilder sb = new StringBuilder();
        // Pairs the arguments as key: value, separated by commas. With an odd count the last
        // argument is appended bare, so ["a", 1, "b"] gives "a: 1, b" and ["x"] gives "x".
        for (int i = 0; i < params.length - 1; i += 2) {
            sb.append(params[i]).append(": ").append(params[i + 1]);
            if (i < params.length - 2) {
                sb.append(", ");
            }
        }

        // 参数总数为奇数时，拼上最后一个参数
        if (params.length % 2 == 1) {
            sb.append(params[params.length - 1]);
        }

        return sb.toString();
    }

    /**
     * Carries the formatted message and the optional exception from parserTuple to logData.
     */
    private static class FormattingTuple {

        private String message;

        private Throwable throwable;

        public FormattingTuple(final String message, final Throwable throwable) {
            this.message = message;
            this.throwable = throwable;
        }

        public String getMessage() {
            return message;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public void setMessage(final String message) {
            this.message = message;
        }

        public void setThrowable(final Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
