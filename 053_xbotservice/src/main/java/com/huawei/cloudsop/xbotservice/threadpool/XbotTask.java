package com.huawei.cloudsop.xbotservice.threadpool;

/**
 * 自定义任务 继承自Runnable 用于线程池调度
 *
 */
public abstract class XbotTask implements Runnable, Comparable<XbotTask> {
    private static final int Default_Time_Out_MS = 1000 * 60;

    private final long taskCreateTimeStamp = System.currentTimeMillis();

    private int timeout;

    private int priority;

    private String taskName;

    public XbotTask() {
        this.taskName = "XbotTask";
        this.timeout = Default_Time_Out_MS;
    }

    /**
     * 任务 待实现
     */
    public abstract void task();

    @Override
    public void run() {
        // A timed-out task returns without calling task(), so nothing in task(), including its
        // finally blocks, runs.
        if (isTimeout()) {
            return;
        }

        task();
    }

    /**
     * 重写比较方法 在getTask获取任务的时候 保证获取到任务是优先级最大的，重写方法实现优先级从大到小排序
     *
     * @param other other
     * @return int
     */
    @Override
    public int compareTo(XbotTask other) {
        // Higher priority sorts first. For this priority 5 and other priority 1, the result is 1 -
        // 5 = -4, so this task is taken first.
        return other.priority - priority;
    }

    /**
     * 定时 判断当前系统时间是否超时
     *
     * @return boolean
     */
    private boolean isTimeout() {
        // The clock starts when the task is constructed, not when it is queued. With the default
        // 60000 ms, a task waiting longer than a minute is dropped.
        return taskCreateTimeStamp < System.currentTimeMillis() - timeout;
    }

    /**
     * getTaskCreateTimeStamp
     *
     * @return long
     */
    public long getTaskCreateTimeStamp() {
        return taskCreateTimeStamp;
    }

    /**
     * getTimeout
     *
     * @return int
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * getPriority
     *
     * @return int
     */
    public int getPriority() {
        return priority;
    }

    /**
     * getTaskName
     *
     * @return String
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * set time out value
     *
     * @param timeout timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * set priority
     *
     * @param priority priority
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * 设置任务名
     *
     * @param taskName taskName
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
