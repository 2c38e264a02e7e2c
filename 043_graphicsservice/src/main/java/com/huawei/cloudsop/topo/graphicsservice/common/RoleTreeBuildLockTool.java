/*
 * Hands out one ReentrantLock per key, creating it on first request. It drops a key's lock only
 * when no thread holds it. Both methods synchronize on the tool, so each lookup and its insert or
 * removal happen as one step.
 */
package com.huawei.cloudsop.topo.graphicsservice.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 角色关系树构建锁工具类
 */
public class RoleTreeBuildLockTool {

	private Map<Object, ReentrantLock> locks = new ConcurrentHashMap<>();
	
	/**
	 * 获取对象锁，可以放心的lock
	 * 
	 * @param lockKey 锁的唯一key
	 * @return 重入锁，支持多次lock
	 */
	public synchronized ReentrantLock getLock(Object lockKey) {
		ReentrantLock lock = locks.get(lockKey);
		if (lock == null) {
			lock = new ReentrantLock();
			locks.put(lockKey, lock);
		}
		return lock;
	}

	/**
	 * 废弃一个锁，该锁不会再被lock
	 * 
	 * @param lockKey 放弃使用的key，后续不会再被获取
	 */
	public synchronized void abandonLock(Object lockKey) {
		ReentrantLock lock = locks.get(lockKey);
		// A lock that is still held stays in the map, so later getLock calls for that key still
		// return it.
		if (lock != null && !lock.isLocked()) {
			locks.remove(lockKey);
		}
	}

}
