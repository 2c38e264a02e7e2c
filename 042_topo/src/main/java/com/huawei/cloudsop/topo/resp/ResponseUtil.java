/*
 * Builds operation responses from successful results and failed ErrorElements. toResponse copies
 * the successes, groups the failures by error code through toModel and picks a return code, and
 * toResponseResult repackages that result into a ResponseResult with the same code, data and
 * errors.
 */
package com.huawei.cloudsop.topo.resp;

import com.huawei.cloudsop.topo.model.resp.ErrorModel;
import com.huawei.cloudsop.topo.model.resp.OperateResponse;
import com.huawei.cloudsop.topo.model.resp.ResponseResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response util to convert operation results to responses.
 */
public final class ResponseUtil {
    private ResponseUtil() {
    }

    /**
     * convert error info, grouped by error code
     */
    public static <T> List<ErrorModel<T>> toModel(Collection<ErrorElement<T>> errors) {
        Map<Integer, ErrorModel<T>> errorDetail = new HashMap<>();
        for (ErrorElement<T> error : errors) {
            // The first element with a given code creates its ErrorModel and later ones only add
            // their data, so codes 400, 400, 500 yield two models, the 400 one holding two items.
            errorDetail.computeIfAbsent(error.getErrorCode(), key -> new ErrorModel<T>(error.getErrorCode(), null))
                    .addData(error.getData());
        }
        // Values come from a HashMap, so the order of the groups in the list does not follow input
        // order.
        return new ArrayList<>(errorDetail.values());
    }

    /**
     * convert response.
     */
    public static <T> ResponseResult<T> toResponseResult(Collection<T> successResult,
                                                         Collection<ErrorElement<T>> failedResult) {
        final OperateResponse<T, T> result = toResponse(successResult, failedResult);
        return new ResponseResult<T>(result.getRetCode(), result.getDatas(), result.getErrors());
    }

    /**
     * convert response.
     */
    public static <T, R> OperateResponse<T, R> toResponse(Collection<T> successResult,
                                                          Collection<ErrorElement<R>> failedResult) {
        OperateResponse<T, R> ret = new OperateResponse<>();
        ret.setDatas(new ArrayList<>(successResult));
        ret.setErrors(toModel(failedResult));
        if (!successResult.isEmpty()) {
            // 0: all succeeded, 5000: partly succeeded
            ret.setRetCode(failedResult.isEmpty()
                    ? 0
                    : 5000);
        } else {
            // No successes gives 34001, even when failedResult is empty as well.
            ret.setRetCode(34001);
        }
        return ret;
    }
}
