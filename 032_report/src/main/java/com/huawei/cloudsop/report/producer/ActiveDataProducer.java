/*
 * Publishes report notifications to the "ies.csm.ci.active" Kafka topic through one shared thread
 * pool and returns a status code to the caller. If the caller sets no partition and the first
 * record carries a split key, the records are hashed into buckets by resource or relation key.
 * Each non-empty bucket is serialized with its own computed partition and submitted as a separate
 * send task. Otherwise the whole report goes out as one message. send blocks on the tasks it
 * submitted, and the topic's partition count and per-bucket slot count are cached in static fields
 * after the first lookup.
 */
package com.huawei.cloudsop.report.producer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.common.collect.Lists;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.report.exception.RMAccessException;
import com.huawei.cloudsop.report.model.NotifiedData;
import com.huawei.cloudsop.report.util.KafkaSendDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class ActiveDataProducer {
    private static final OssLog LOGGER = OssLogFactory.getLogger(ActiveDataProducer.class);

    private static final String EVENT_TYPE_MOVE = "MOVE";

    /**
     * A topic with exactly this many partitions gets a pool of at most 100 threads, and any other
     * count gets 300.
     */
    private static final int PARTITION_NUM_FIVE = 5;

    private static final int NUM_OF_SEGMENTS = 10;

    private static final int INIT_NUM = -1;

    /**
     * Zero means not yet known, so getNumPartitions asks the producer again on every call until it
     * reads a non-zero count.
     */
    private static int realNumPartition = 0;

    /**
     * Cached slot count shared by all callers; INIT_NUM marks it as not yet computed.
     */
    private static int globalNumOfEachSegments = INIT_NUM;

    private static volatile ActiveDataProducer instance = null;

    private ExecutorService activeKafkaExecutor;

    private ActiveDataProducer() {
        // Reading the partition count here means the first getInstance call also creates the
        // shared Kafka producer.
        int maxPoolSize = getNumPartitions() == PARTITION_NUM_FIVE ? 100 : 300;
        // Fifty core threads and a queue of 100. With AbortPolicy, a submit made while the queue
        // is full and every thread is busy throws RejectedExecutionException out of send rather
        // than returning the failure code.
        activeKafkaExecutor = new ThreadPoolExecutor(50, maxPoolSize, 2L,
            TimeUnit.MINUTES, new LinkedBlockingQueue<>(100),
            new BasicThreadFactory.Builder().namingPattern("NotifyDataPool-%s").build(),
            new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * Double-checked locking on the volatile field means at most one instance, and therefore one
     * pool, is ever built.
     */
    public static ActiveDataProducer getInstance() {
        if (instance == null) {
            synchronized (ActiveDataProducer.class) {
                if (instance == null) {
                    instance = new ActiveDataProducer();
                }
            }
        }
        return instance;
    }

    /**
     * The count is the size of the list that partitionsFor returns for the topic.
     */
    private int getNumPartitions() {
        if (realNumPartition == 0) {
            realNumPartition = KafkaDataProducer.getPartitionNum("ies.csm.ci.active");
        }
        return realNumPartition;
    }

    public String send(NotifiedData notifiedData) {
        // A count of zero is treated as a missing topic and returns the failure code without
        // sending anything.
        if (getNumPartitions() == 0) {
            LOGGER.error("topic {} not exist", "ies.csm.ci.active");
            return "10000000";
        }
        List<Future<Boolean>> callbackResults = new ArrayList<>();
        // A caller-supplied partition skips splitting, and Integer.valueOf runs inside the task,
        // so a non-numeric value fails that future and send reports failure.
        if (StringUtils.isEmpty(notifiedData.getPartition())) {
            List<Integer> partitions = new ArrayList<>();
            // splitForPartition appends one partition for each string it returns, so index pairs
            // each string with its partition.
            List<String> dataList = splitForPartition(notifiedData, partitions);
            int index = 0;
            for (String data : dataList) {
                // partitions stays empty when the report had no split key; the single string is
                // then sent with the current time in milliseconds as its key instead of a
                // partition number.
                if (CollectionUtils.isNotEmpty(partitions)) {
                    int partitionNum = partitions.get(index);

                    callbackResults.add(activeKafkaExecutor.submit(
                        () -> KafkaSendDataUtil.sendRHMessageForOnce(
                        KafkaDataProducer.getProducer(), "ies.csm.ci.active",
                        Integer.valueOf(partitionNum), data)));
                } else {

                    callbackResults.add(activeKafkaExecutor.submit(
                        () -> KafkaSendDataUtil.sendRHMessageForOnce(
                        KafkaDataProducer.getProducer(), "ies.csm.ci.active",
                        String.valueOf(System.currentTimeMillis()), data)));
                }
                index++;
            }
        } else {

            callbackResults.add(activeKafkaExecutor.submit(
                () -> KafkaSendDataUtil.sendRHMessageForOnce(
                KafkaDataProducer.getProducer(), "ies.csm.ci.active",
                Integer.valueOf(notifiedData.getPartition()),
                JSONObject.toJSONString(notifiedData, SerializerFeature.WriteMapNullValue))));
        }
        // anyMatch stops at the first failed future, so later tasks keep running but send returns
        // the failure code without waiting for them.
        if (callbackResults.stream().anyMatch(future -> !waitSendResult(future))) {
            LOGGER.error("send kafka failed.");
            return "10000000";
        }
        return "00000000";
    }
    /**
     * get has no timeout, and an interrupt, a task exception or a cancellation all count as a
     * failed send.
     */
    private boolean waitSendResult(Future<Boolean> future) {
        try {
            return future.get();
        } catch (Exception e) {
            LOGGER.error("get future catch an exception.", e);
            return false;
        }
    }

    /**
     * Returns one JSON string per non-empty bucket and appends its target partition in the same
     * order. Example with 30 partitions: 10 buckets, 3 slots each, offset 0 to 2, so bucket 4 goes
     * to partition 12, 13 or 14. With fewer than 10 partitions, bucket i goes to partition i.
     */
    private List<String> splitForPartition(NotifiedData notifiedData, List<Integer> partitions) {
        // Without a split key on the first record, the report is sent whole and partitions is left
        // empty.
        if (hasSplitKey(notifiedData)) {
            List<String> result = new ArrayList<>();
            List<List<Map<String, Object>>> dataList = splitData(notifiedData.getData(),
                notifiedData.getReportType());
            // MOVE events give 1, so the partition equals the bucket index: with 30 partitions
            // MOVE data reaches only partitions 0 to 9.
            int numOfEachSegments = numOfEachPartitionSegments(notifiedData.getEvent());
            int classOffset = getClassOffset(notifiedData, numOfEachSegments);
            int index = 0;
            for (List<Map<String, Object>> data : dataList) {
                // Empty buckets produce no message, but index still advances so each bucket keeps
                // its fixed partition band.
                if (data.size() > 0) {
                    // The same object is overwritten for every bucket and serialized right away,
                    // so after the loop it holds the last non-empty bucket's data and partition.
                    notifiedData.setData(data);
                    notifiedData.setPageSize(data.size());
                    // With 35 partitions there are 3 slots per bucket and offsets 0 to 2, so the
                    // highest reachable partition is 9*3+2 = 29.
                    int partition = index * numOfEachSegments + classOffset;
                    partitions.add(partition);
                    notifiedData.setPartition(String.valueOf(partition));
                    result.add(JSONObject.toJSONString(notifiedData, SerializerFeature.WriteMapNullValue));
                }
                index++;
            }
            return result;
        }
        return Lists.newArrayList(
            JSONObject.toJSONString(notifiedData, SerializerFeature.WriteMapNullValue));
    }

    private List<List<Map<String, Object>>> splitData(List<Map<String, Object>> originalDataList,
        NotifiedData.ReportTypeEnum reportType) {
        // Ten or more partitions give 10 buckets. Otherwise there is one bucket per partition.
        int cellNum = getNumPartitions() >= NUM_OF_SEGMENTS ? NUM_OF_SEGMENTS : getNumPartitions();
        List<List<Map<String, Object>>> dataList = new ArrayList<>();
        for (int i = 0; i < cellNum; i++) {
            dataList.add(new ArrayList<>());
        }

        // Relation reports bucket by the source_target key; other report types use the resource id
        // and fall back to the relation key per record.
        if (NotifiedData.ReportTypeEnum.Relation.equals(reportType)) {
            for (Map<String, Object> data : originalDataList) {
                String key = getRelationKey(data);
                addData2List(data, key, dataList, cellNum);
            }
        } else {
            for (Map<String, Object> data : originalDataList) {
                String key = getResKey(data);
                if (StringUtils.isEmpty(key)) {
                    key = getRelationKey(data);
                }
                addData2List(data, key, dataList, cellNum);
            }
        }
        return dataList;
    }

    /**
     * Only the first record is checked; a later record with no usable key makes addData2List throw
     * during the split.
     */
    private boolean hasSplitKey(NotifiedData notifiedData) {
        if (CollectionUtils.isEmpty(notifiedData.getData())) {
            return false;
        }
        Map<String, Object> data = notifiedData.getData().get(0);
        if (NotifiedData.ReportTypeEnum.Relation.equals(notifiedData.getReportType())) {

            if (StringUtils.isNotEmpty(getRelationKey(data))) {
                return true;
            }
        } else {
            if (StringUtils.isNotEmpty(getResKey(data))) {
                return true;
            }

            // Besides Relation, only Original reports may be split by relation key when the first
            // record has no resource id.
            if (NotifiedData.ReportTypeEnum.Original.equals(notifiedData.getReportType()) &&
                StringUtils.isNotEmpty(getRelationKey(data))) {
                return true;
            }
        }
        return false;
    }

    private String getRelationKey(Map<String, Object> data) {
        if (MapUtils.isEmpty(data)) {
            return "";
        }
        // For a non-empty map the key is never empty: when neither source field is set, string
        // concatenation writes that half as "null".
        return MapUtils.getString(data, "srcInstanceId",
            MapUtils.getString(data, "srcExtAttr")) + "_" + MapUtils.getString(
            data, "dstInstanceId", MapUtils.getString(data, "dstExtAttr"));
    }

    private void addData2List(Map<String, Object> data, String key,
        List<List<Map<String, Object>>> dataList, int cellNum) {
        // The RMAccessException is not caught in this class, so it leaves send instead of
        // producing a status code.
        if (StringUtils.isEmpty(key)) {
            throw new RMAccessException("lack of resId");
        }
        int hashCode = key.hashCode();
        // Math.abs(Integer.MIN_VALUE) stays negative, so the value is moved by one to keep the
        // bucket index in range; a hash of -17 with 10 buckets gives bucket 7.
        if (hashCode == Integer.MIN_VALUE) {
            hashCode++;
        }
        int hashValue = Math.abs(hashCode) % cellNum;
        dataList.get(hashValue).add(data);
    }

    private String getResKey(Map<String, Object> data) {
        if (MapUtils.isEmpty(data)) {
            return "";
        }
        // Tries resId, then id, then nativeId, and returns null when none is present, which
        // callers treat as empty.
        return MapUtils.getString(data, "resId",
            MapUtils.getString(data, "id", MapUtils.getString(data, "nativeId")));
    }

    /**
     * Hashing reportClass plus taskId picks one slot inside each bucket's band, so all data of one
     * class and task lands on the same partition for a given bucket.
     */
    private int getClassOffset(NotifiedData notifiedData, int numOfEachSegments) {
        if (numOfEachSegments == 1) {
            return 0;
        }
        if (StringUtils.isEmpty(notifiedData.getReportClass())) {
            // reportClass is required only when a bucket has more than one slot.
            throw new RMAccessException("lack of reportClass");
        }
        String key =
            StringUtils.isEmpty(notifiedData.getTaskId()) ? notifiedData.getReportClass() :
                notifiedData.getReportClass() + notifiedData.getTaskId();
        int hashCode = key.hashCode();
        if (hashCode == Integer.MIN_VALUE) {
            hashCode++;
        }
        return Math.abs(hashCode) % numOfEachSegments;
    }

    /**
     * MOVE events always use one slot with offset 0. Otherwise the value is the partition count
     * divided by 10 using integer division: 30 gives 3, and 35 also gives 3. Fewer than 10
     * partitions give 1.
     */
    private int numOfEachPartitionSegments(String eventType) {
        if (EVENT_TYPE_MOVE.equalsIgnoreCase(eventType)) {
            return 1;
        }
        // Once set, the cached value is reused for every later non-MOVE call.
        if (globalNumOfEachSegments != INIT_NUM) {
            return globalNumOfEachSegments;
        }
        if (getNumPartitions() >= NUM_OF_SEGMENTS) {
            globalNumOfEachSegments = getNumPartitions() / NUM_OF_SEGMENTS;
        } else {
            globalNumOfEachSegments = 1;
        }
        return globalNumOfEachSegments;
    }
}
