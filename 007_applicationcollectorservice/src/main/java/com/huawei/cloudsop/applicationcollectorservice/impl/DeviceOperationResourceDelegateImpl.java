/*
 * Checks device commands against per-type white lists kept in the store's config map, runs the
 * allowed ones on a device over one connector connection through the store, and maps RM data
 * records to user and NE infos. executeCommand and queryCommandWhiteList share whiteList, so both
 * read the same config entry, which the config delegate can change between calls.
 */
package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.DeviceOperationResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.CommandFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;
import com.huawei.cloudsop.applicationcollectorservice.model.UserAndNeInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Device commands: the white list of a type is the config entry "commandWhiteList" + type (commands separated
 * by commas); a command set runs on the device of the given IP, through the connector service, only when every
 * command is on its type's white list, and the answer holds each command's output (by command). The inventory
 * infos are the users and their OLTs from the RM data.
 */
@Component
public class DeviceOperationResourceDelegateImpl implements DeviceOperationResourceDelegate {
    private static final String WHITE_LIST_KEY = "commandWhiteList";

    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public String executeCommand(HttpContext httpContext, CommandFilter commandFilters) throws ServiceException {
        // Every command is checked before any runs, so one command off the list rejects the whole
        // set with 403 and nothing reaches the device. Matching is exact against the trimmed list
        // entries, so a command with surrounding spaces does not match.
        List<String> whiteList = whiteList(commandFilters.getType());
        for (String command : commandFilters.getCommands()) {
            if (!whiteList.contains(command)) {
                throw new ServiceException("command not in the white list: " + command, 403);
            }
        }
        // Each command becomes its own connector parameter map {"command": text}, and store.run
        // answers the outputs in the same order as these maps.
        List<Map<String, Object>> commands = commandFilters.getCommands().stream()
            .map(command -> Collections.<String, Object>singletonMap("command", command)).collect(Collectors.toList());
        List<String> outputs = store.run(commandFilters.getNeIP(), commands);
        // Outputs are keyed by command text, so a command listed twice keeps only its last output.
        // For example, [a, b, a] gives {a: third output, b: second output}, with the order of
        // first insertion kept.
        Map<String, String> result = new LinkedHashMap<>();
        for (int i = 0; i < outputs.size(); i++) {
            result.put(commandFilters.getCommands().get(i), outputs.get(i));
        }
        return ApplicationCollectorStore.toJson(result);
    }

    @Override
    public List<UserAndNeInfo> getData(HttpContext httpContext, ConditionFilter conditionFilter)
        throws ServiceException {
        // A null user account matches every record (see same), so an empty filter answers one info
        // per RM record. A user with several ONTs yields several infos.
        return store.find(d -> ApplicationCollectorStore.same(conditionFilter.getUserAccount(), d.getBandAccount()))
            .stream().map(DeviceOperationResourceDelegateImpl::userAndNe).collect(Collectors.toList());
    }

    @Override
    public List<String> queryCommandWhiteList(HttpContext httpContext, String type, String hide)
        throws ServiceException {
        return whiteList(type);
    }

    /**
     * The key is the prefix joined to the type as given. For example, type "OLT" reads
     * "commandWhiteListOLT"; if that holds "display a, display b", the list is [display a, display
     * b]. A missing entry gives an empty list, which rejects any command, and a null type reads
     * "commandWhiteListnull".
     */
    private List<String> whiteList(String type) {
        String commands = store.getConfigs().get(WHITE_LIST_KEY + type);
        List<String> result = new ArrayList<>();
        if (commands != null) {
            for (String command : commands.split(",")) {
                result.add(command.trim());
            }
        }
        return result;
    }

    /**
     * The user's broadband account serves as the show name, and the OLT's UUID and IP fill the NE
     * fields.
     */
    private static UserAndNeInfo userAndNe(RMDataBean data) {
        UserAndNeInfo info = new UserAndNeInfo();
        info.setShowName(data.getBandAccount());
        info.setNeUuid(data.getOltUuid());
        info.setNeIP(data.getOltNeIP());
        info.setAccessPort(data.getPonPort());
        info.setOntUuid(data.getOntUuid());
        info.setOntID(data.getOntID());
        info.setUserUuid(data.getUserUuid());
        return info;
    }
}
