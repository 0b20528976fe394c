/*
 * Wraps one process-wide single-thread executor, so submitted work runs off the caller's thread,
 * one task at a time in submission order.
 */
package com.sunmi.authorizelibrary.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolUtils {


    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates the instance once even across threads.
     */
    public static class InstanceHolder {
        private static ThreadPoolUtils instance = new ThreadPoolUtils();

        private InstanceHolder() {}

        public static ThreadPoolUtils getInstance() {
            return instance;
        }
    }

    public static ThreadPoolUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    private ThreadPoolUtils() {
        //初始化线程池，使用单线程线程池
        threadPool = Executors.newSingleThreadExecutor();
    }

    /**
     * The null initializer runs before the constructor body, so the executor assigned there is the
     * value kept.
     */
    public ExecutorService threadPool = null;


    /**
     * 线程池执行一个 Runnable
     */
    public void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    /**
     * 线程池执行一个 Callable，并返回一个线程任务
     */
    public <T> Future<T> submit(Callable<T> task) {
        return threadPool.submit(task);
    }

    /**
     * 线程池停止接收新任务，已提交的任务仍会执行
     */
    public void shutdown() {
        // No new executor is ever created, so later execute and submit calls on the shared
        // instance are rejected.
        threadPool.shutdown();
    }

}
