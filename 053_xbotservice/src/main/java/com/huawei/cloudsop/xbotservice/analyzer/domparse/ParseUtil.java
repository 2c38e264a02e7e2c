/*
 * Helpers for finding .aiml files and reading a language from a path. getAimlFiles takes a file or
 * a directory: a file is returned alone, and a directory is searched recursively for *.aiml. Any
 * name_pt.aiml is dropped when name.aiml is also in the results. getLang returns the first zh, en
 * or es directory segment it finds in the path.
 */
package com.huawei.cloudsop.xbotservice.analyzer.domparse;

import com.google.common.collect.Lists;
import com.huawei.baize.base.io.FileListUtils;
import com.huawei.baize.base.sys.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * parse文件的公共方法
 */
public final class ParseUtil {
    public static final String XBOT_LI_ELSE = "XBOT_LI_ELSE";

    private static final Logger LOGGER = LoggerFactory.getLogger(ParseUtil.class);
    private static final String PT_SUFFIX = "_pt.aiml";

    private ParseUtil() {
    }

    /**
     * 解析文件夹或文件
     *
     * @param filePath 文件路径
     * @return 文件列表
     */
    public static List<File> getAimlFiles(String filePath) {
        // 判空
        if (StringUtils.isBlank(filePath)) {
            // 输入为空，返回一个空列表
            return Collections.emptyList();
        }

        // 判断是文件还是文件夹
        File file = Paths.get(filePath).toFile();
        // A path that is neither an existing file nor a directory reaches the listing call below.
        if (file.isFile()) {
            // 是文件，则直接返回
            return Lists.newArrayList(file);
        }

        // 是文件夹，则获取该文件夹下所有aiml文件，存在同名aiml文件的_pt文件不加入
        try {
            List<String> paths = FileListUtils.listFilesRecursive(Paths.get(filePath), "*.aiml")
                    .stream().map(Path::toString).collect(Collectors.toList());
            // 筛选以_pt.aiml结尾的文件，并且存在相应的aiml文件
            List<String> ptPaths = paths.stream()
                    .filter(path -> path.endsWith(PT_SUFFIX)
                            && paths.contains(path.substring(0, path.length() - PT_SUFFIX.length()) + ".aiml"))
                    .collect(Collectors.toList());

            // 去除已经筛选出的文件
            paths.removeAll(ptPaths);

            // 将路径转化为文件出参
            return paths.stream().map(path -> Paths.get(path).toFile()).collect(Collectors.toList());
        } catch (IOException e) {
            // A listing failure is logged, and an empty list is returned so the caller's loop does
            // nothing.
            LOGGER.error("Error get file:{}", file.getName());
            return Collections.emptyList();
        }
    }

    /**
     * 获取文件翻译语言
     *
     * @param filePath 文件的完整路径
     * @return String 分类结果
     */
    public static String getLang(String filePath) {
        Objects.requireNonNull(filePath);
        // 定义正则表达式
        Pattern pattern
                = Pattern.compile(
                        SystemUtils.isOsWin() ? ".*\\\\(zh|en|es)(\\\\.*|$)" : ".*/(zh|en|es)(/.*|$)");
        // The separator follows the OS: a backslash on Windows, a slash elsewhere. The segment
        // must be exactly zh, en or es, followed by a separator or the end of the path, so
        // /data/english/x.aiml gives no match. Because the leading .* is greedy, the last matching
        // segment wins; /data/en/zh/x.aiml gives "zh".
        Matcher matcher = pattern.matcher(filePath);
        if (matcher.find()) {
            // 找到类别名称并返回
            return matcher.group(1);
        }
        // A null result makes DomParseFile skip the file.
        return null;
    }

}
