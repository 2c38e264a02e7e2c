// Stand-in for the platform's custom dataset connections that CustomConnHelper loads by name: a dataset is a folder under the setting odaehelper.dataset.root, its events are files.
package com.huawei.cloudsop.odaehelper.api.conn;

import com.huawei.cloudsop.odaehelper.api.conn.file.FileEvent;
import com.huawei.cloudsop.odaehelper.api.conn.file.ICustomConn;
import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomConnHelperTimeOutImpl implements CustomConnHelper.ICustomConnHelper {
    @Override
    public ICustomConn createCustomConn(String datasetName) throws DatasetNotFoundException {
        return new LocalCustomConn(dataset(datasetName));
    }

    private static File dataset(String name) throws DatasetNotFoundException {
        File dir = new File(System.getProperty("odaehelper.dataset.root"), name);
        if (!dir.isDirectory()) {
            throw new DatasetNotFoundException("Dataset " + name + " not found");
        }
        return dir;
    }

    /** Files sent with time keys lie in a sub-folder named startTimekey-endTimekey. */
    private static final class LocalCustomConn implements ICustomConn {
        private static final Pattern TIME_FOLDER = Pattern.compile("(\\d+)-(\\d+)");

        private final File dataset;

        private LocalCustomConn(File dataset) {
            this.dataset = dataset;
        }

        @Override
        public int sendEvent(FileEvent event) throws IOException {
            return sendEvent(event, false);
        }

        @Override
        public int sendEvent(FileEvent event, boolean expiredNow) throws IOException {
            return sendEvent(event, expiredNow, true);
        }

        @Override
        public int sendEvent(FileEvent event, boolean expiredNow, boolean autoClose) throws IOException {
            return sendEvent(event, expiredNow, autoClose, null);
        }

        @Override
        public int sendEvent(FileEvent event, boolean expiredNow, boolean autoClose,
            Map<String, String> policyProperties) throws IOException {
            return write(dataset, event, autoClose);
        }

        @Override
        public int sendEvent(FileEvent event, long startTimekey, long endTimekey) throws IOException {
            return sendEvent(event, startTimekey, endTimekey, false);
        }

        @Override
        public int sendEvent(FileEvent event, long startTimekey, long endTimekey, boolean expiredNow)
            throws IOException {
            return sendEvent(event, startTimekey, endTimekey, expiredNow, true);
        }

        @Override
        public int sendEvent(FileEvent event, long startTimekey, long endTimekey, boolean expiredNow,
            boolean autoClose) throws IOException {
            return sendEvent(event, startTimekey, endTimekey, expiredNow, autoClose, null);
        }

        @Override
        public int sendEvent(FileEvent event, long startTimekey, long endTimekey, boolean expiredNow,
            boolean autoClose, Map<String, String> policyProperties) throws IOException {
            return write(new File(dataset, startTimekey + "-" + endTimekey), event, autoClose);
        }

        private static int write(File dir, FileEvent event, boolean autoClose) throws IOException {
            Files.createDirectories(dir.toPath());
            try {
                return (int) Files.copy(event.getIs(), new File(dir, event.getFileName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            } finally {
                if (autoClose) {
                    event.getIs().close();
                }
            }
        }

        @Override
        public List<FileEvent> readEvents(String name) throws IOException, DatasetNotFoundException {
            return readEvents(name, Long.MIN_VALUE, Long.MAX_VALUE);
        }

        /** The plain files of the dataset and those of its time folders within the range. */
        @Override
        public List<FileEvent> readEvents(String name, long startTimekey, long endTimekey)
            throws IOException, DatasetNotFoundException {
            List<FileEvent> events = new ArrayList<>();
            for (File file : files(dataset(name))) {
                if (file.isFile()) {
                    events.add(new FileEvent(file.getName(), new FileInputStream(file)));
                    continue;
                }
                Matcher time = TIME_FOLDER.matcher(file.getName());
                if (time.matches() && Long.parseLong(time.group(1)) >= startTimekey
                    && Long.parseLong(time.group(2)) <= endTimekey) {
                    for (File timed : files(file)) {
                        events.add(new FileEvent(file.getName() + File.separator + timed.getName(),
                            new FileInputStream(timed)));
                    }
                }
            }
            return events;
        }

        @Override
        public List<FileEvent> readEvents(String name, Map<String, String> properties)
            throws IOException, DatasetNotFoundException {
            return readEvents(name);
        }

        private static File[] files(File dir) throws IOException {
            File[] files = dir.listFiles();
            if (files == null) {
                throw new IOException("Can not list " + dir);
            }
            return files;
        }

        @Override
        public void close() {
        }
    }
}
