// Stand-in for the maker's baize FileListUtils: the files of a folder whose names match a glob.
package com.huawei.baize.base.io;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class FileListUtils {
    private FileListUtils() {
    }

    /** The regular files right in dir whose name matches glob, as a list the caller may change. */
    public static List<Path> listFiles(Path dir, String glob) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            return matching(files, glob);
        }
    }

    /** The regular files anywhere under dir whose name matches glob, as a list the caller may change. */
    public static List<Path> listFilesRecursive(Path dir, String glob) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return matching(files, glob);
        }
    }

    private static List<Path> matching(Stream<Path> files, String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        return files.filter(Files::isRegularFile).filter(file -> matcher.matches(file.getFileName()))
            .collect(Collectors.toList());
    }
}
