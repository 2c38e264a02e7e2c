/*
 * Pulls every page of a paged REST endpoint with several worker threads and passes each returned
 * JSON object to the caller's processor. fetchData builds one shared parameter set (page size 1000
 * plus any conditions), submits threadCount copies of the same loadData task and waits for all of
 * them. Each loadData pass takes the next page token from syncHelper, requests it through
 * getResponse with retries, and stores the response's next-page token back. It then feeds the
 * page's list items to the processor and counts them.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jetty.http.HttpStatus;
import org.eclipse.jetty.util.StringUtil;

/**
 * 数据获取工具
 * <br>
 */

public class DataFetcher {

    private static final TopoLog LOG = TopoLogFactory.getLog(DataFetcher.class);

    private static final int RETRY_LIMIT_10 = 10;

    private static final int LIMIT_1000 = 1000;

    /**
     * Five threads; when threadCount is above five, the extra tasks wait their turn.
     */
    private ExecutorService exec = Executors.newFixedThreadPool(5, new TopoThreadFactory("topo", "data", false)); // async thread.

    private SyncHelper syncHelper = new SyncHelper();

    private final String url;
    private final int threadCount;
    private AtomicInteger count = new AtomicInteger(0);

    /**
     * Defaults read page-no, page-size, hasNext, nextPage and objList; call setPageDefine before
     * fetchData for a different response layout.
     */
    private PageDefine page = new PageDefine();

    public DataFetcher(String url, int threadCount) {
        this.url = url;
        this.threadCount = threadCount;
    }

    public void setPageDefine(PageDefine page) {
        this.page = page;
    }

    public boolean fetchData(final RespContentProcessor processor) {
        return fetchData(null, processor);
    }

    /**
     * Returns false as soon as any worker's future fails, for example after getResponse runs out
     * of retries, and true once all workers end. Items already processed before a failure are not
     * undone.
     */
    public boolean fetchData(final Map<String, String> condition, final RespContentProcessor processor) {
        LOG.warn("start load data " + url);
        long startTime = System.currentTimeMillis();

        // Reset so the count and paging state of an earlier fetch don't carry over.
        syncHelper.reset();
        count.set(0);

        // One parameter object shared by every worker; each writes its page number into it before
        // sending its request.
        final RestfulParametes restParm = RestfulTool.newRequestParm();
        restParm.put(page.getPageSize(), String.valueOf(LIMIT_1000));
        if (condition != null && !condition.isEmpty()) {
            for (Map.Entry<String, String> entry : condition.entrySet()) {
                restParm.put(entry.getKey(), entry.getValue());
            }
        }

        Runnable run = new Runnable() {
            @Override
            public void run() {
                loadData(restParm, processor);
            }
        };

        List<Future<?>> list = new LinkedList<>(); // NOSONAR
        for (int i = 0; i < threadCount; i++) {
            list.add(exec.submit(run));
        }
        exec.shutdown();

        for (Future<?> future : list) {
            try {
                // A worker's IllegalStateException arrives here wrapped in an ExecutionException
                // and is caught below.
                future.get();
            } catch (Exception e) {
                LOG.error(e.getMessage());
                return false;
            }
        }
        LOG.warn("end load data " + url, "size", count.get(), "cost", System.currentTimeMillis() - startTime);
        return true;
    }

    /**
     * Loops until the response reports no next page, or until syncHelper is finished and hands out
     * no page number. finished is signalled in finally, so a worker that throws still reports.
     */
    private void loadData(RestfulParametes restParm, final RespContentProcessor processor) {
        boolean hasNext;
        try {
            do {
                String pageNo = syncHelper.getKeyword();
                if (syncHelper.isFinished() && pageNo == null) {
                    return;
                }
                // A blank token, as on the first request, sends no page number at all.
                if (!StringUtil.isBlank(pageNo)) {
                    restParm.put(page.getPageNO(), pageNo);
                }

                JSONObject jsonObject = getResponse(restParm);
                // A missing value or anything but "true" parses as false, ending this worker's
                // loop after the current page.
                hasNext = Boolean.parseBoolean(jsonObject.getString(page.getHasNext()));
                if (hasNext) {
                    syncHelper.setKeyword(jsonObject.getString(page.getNextPage()));
                }

                JSONArray jsonArr = jsonObject.getJSONArray(page.getPageDataKey());
                Iterator<Object> it = jsonArr.iterator();
                while (it.hasNext()) {
                    // Counted before processing, so the logged size includes items whose
                    // processing threw.
                    count.incrementAndGet();
                    JSONObject obj = (JSONObject)it.next();
                    processor.process(obj);
                }
            } while (hasNext);
        } finally {
            syncHelper.finished();
        }
    }

    /**
     * Makes up to 11 attempts: failedCount becomes 1 after the first and the loop stops once it
     * exceeds 10. A ServiceException or a non-success status counts as a failure, and there is no
     * pause between attempts.
     */
    private JSONObject getResponse(RestfulParametes restParm) {
        int failedCount = 0;
        RestfulResponse response = null;
        do {
            try {
                response = RestfulTool.getRestful().get(url, restParm);
            } catch (ServiceException e) {
                LOG.error(e.getMessage());
            }

            if (response != null && HttpStatus.isSuccess(response.getStatus())) {
                return JSONObject.parseObject(response.getResponseContent());
            }
        } while (++failedCount <= RETRY_LIMIT_10);

        LOG.error("call " + url + " failed 10 times", "pageNo", restParm.get(page.getPageNO()));
        throw new IllegalStateException("call " + url + " out of retry count");
    }
}
