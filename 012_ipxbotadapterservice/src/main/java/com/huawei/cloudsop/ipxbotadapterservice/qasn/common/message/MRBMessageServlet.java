/*
 * Handles GET and POST the same way: it passes the request to RestMsgProxy.recvMrbMessage and
 * writes the returned value as the response body with status 200.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.common.message;

import com.huawei.communicate.proxy.RestMsgProxy;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MRBMessageServlet
 *
 */
public class MRBMessageServlet extends HttpServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(MRBMessageServlet.class);

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) {
        // GET delegates to POST, so both verbs get identical handling.
        doPost(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
        try (PrintWriter writer = resp.getWriter()) {
            // The status is set before anything is written, because the response can commit once
            // the body is flushed.
            resp.setStatus(HttpServletResponse.SC_OK);
            writer.print(RestMsgProxy.recvMrbMessage(req));
        } catch (IOException e) {
            LOGGER.error("MRBMessageServlet exception");
            // Reached when getWriter or the writer's close fails; the 500 status only takes effect
            // if the response has not yet been committed.
            resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }
}
