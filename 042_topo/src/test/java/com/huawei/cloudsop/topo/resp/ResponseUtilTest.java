/*
 * Checks how ResponseUtil.toResponse builds one OperateResponse from successes and per-item
 * errors: the return code depends on which lists are empty, successes keep their order, and errors
 * are grouped by code.
 */
package com.huawei.cloudsop.topo.resp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.topo.model.resp.ErrorModel;
import com.huawei.cloudsop.topo.model.resp.OperateResponse;

import org.junit.jupiter.api.Test;

import java.util.Comparator;
import java.util.List;

class ResponseUtilTest {
    @Test
    void partialSuccessGives5000WithTheErrorsGroupedByCode() {
        OperateResponse<String, String> response = ResponseUtil.toResponse(List.of("a", "b"),
            List.of(new ErrorElement<>(7, "c"), new ErrorElement<>(8, "d"), new ErrorElement<>(7, "e")));
        assertEquals(5000, response.getRetCode());
        assertEquals(List.of("a", "b"), response.getDatas());
        List<ErrorModel<String>> errors = response.getErrors();
        // Sorting by code makes the check independent of group order; code 7 gathers c and e in
        // their input order.
        errors.sort(Comparator.comparing(ErrorModel::getErrorCode));
        assertEquals(List.of("c", "e"), errors.get(0).getDatas());
        assertEquals(List.of("d"), errors.get(1).getDatas());
        // Only successes give 0, while only errors give 34001.
        assertEquals(0, ResponseUtil.toResponse(List.of("a"), List.<ErrorElement<String>>of()).getRetCode());
        assertEquals(34001, ResponseUtil.toResponse(List.of(), List.of(new ErrorElement<>(7, "c"))).getRetCode());
    }
}
