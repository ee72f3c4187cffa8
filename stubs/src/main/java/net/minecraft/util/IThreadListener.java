// Stand-in for Minecraft 1.10.2 (net.minecraft.util.IThreadListener): a game thread that takes work handed over from
// other threads, such as the network's.
package net.minecraft.util;

import java.util.Queue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public interface IThreadListener {
	/**
	 * Lacks Minecraft's thread check method.
	 */
	ListenableFuture<Object> func_152344_a(Runnable task);

	/** Stand-in helper for the game threads: runs the task at once on that thread, else queues it for its next tick. */
	static ListenableFuture<Object> schedule(Thread thread, Queue<Runnable> queue, Runnable task) {
		if (Thread.currentThread() != thread) {
			ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
			queue.add(future);
			return future;
		}
		task.run();
		return Futures.immediateFuture(null);
	}
}
