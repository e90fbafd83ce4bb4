/*
 * Runs background Runnables on one shared pool of four threads, reached through a lazily built
 * singleton. Stopping it shuts that pool down and clears the singleton, so the next lookup builds
 * a new pool.
 */
package com.cyvovan.warehouse.utils.printUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印相关的后台任务（连接打印机、发送数据）线程池，单例
 */
public class ThreadPool {
    private static ThreadPool threadPool;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 关闭线程池；之后 getInstantiation 会新建一个
     */
    public void stopThreadPool() {
        executor.shutdownNow();
        synchronized (ThreadPool.class) {
            // The singleton is cleared only if it is still this instance, so a pool that has
            // already replaced it stays in place.
            if (threadPool == this) {
                threadPool = null;
            }
        }
    }
}
