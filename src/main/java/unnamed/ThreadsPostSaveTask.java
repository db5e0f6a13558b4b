/*
 * A Runnable with two jobs chosen by opcode. Opcodes 0 and 1 take the post container's list, drop
 * each post with an empty local image path, record the outcome with the tracker and start time,
 * then call the finish action when no post is left or hand the trimmed container to the result
 * callback. Any other opcode, which the second constructor always sets to 2, passes the stored
 * lists and callback on to a2$c.b. The five object fields are reused with different roles by each
 * constructor and cast back in run.
 */
package unnamed;

import com.ironsource.a2$c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public final class ThreadsPostSaveTask implements Runnable {

	/**
	 * Given by the first constructor's last argument; the second constructor always sets 2.
	 */
	public final int opcode;

	public final long startTime;

	/**
	 * In the first constructor this holds the finish Runnable, which run casts to DispatchRunnable
	 * for opcode 0 and TimeoutGuard for opcode 1; any other Runnable type fails there with
	 * ClassCastException.
	 */
	public final Object finishAction;
	public final Object receiver;
	public final Object reporter;
	public final Object uploader;

	/**
	 * The result callback is stored in the uploader field and the tracker in reporter.
	 */
	public ThreadsPostSaveTask(ThreadsPost lst, InstagramDownloadTracker trackerAttempts, long startTime, Runnable finishAction, ResultCallback resultCallback, int opcode) {
		this.opcode = opcode;
		this.receiver = lst;
		this.reporter = trackerAttempts;
		this.startTime = startTime;
		this.finishAction = finishAction;
		this.uploader = resultCallback;
	}

	/**
	 * Here reporter and finishAction hold the two lists and uploader the callback.
	 */
	public ThreadsPostSaveTask(com.ironsource.a2 receiver, long startTime, List<?> reporter, List<?> finishAction, com.ironsource.a2.d uploader) {
		this.opcode = 2;
		this.receiver = receiver;
		this.startTime = startTime;
		this.reporter = reporter;
		this.finishAction = finishAction;
		this.uploader = uploader;
	}

	@Override
	public final void run() {
		switch (this.opcode) {
			case 0:
				ThreadsPost lst = (ThreadsPost) this.receiver;
				InstagramDownloadTracker trackerAttempts = (InstagramDownloadTracker) this.reporter;
				long startTime = this.startTime;
				DispatchRunnable finishAction = (DispatchRunnable) this.finishAction;
				ResultCallback resultCallback = (ResultCallback) this.uploader;
				List<AppPost> lstPost = lst.getLstPost();
				// Removals are collected first and applied after the loop, because removing from
				// the list inside the for-each would throw ConcurrentModificationException.
				final List<AppPost> lstDelete = new ArrayList<>();
				for (AppPost post :
						lstPost) {
					// Posts with an empty local image path are dropped; while App.getActiveTasks() is
					// empty, their remote path also goes to RemoteImageHandler.
					if (StringUtils.isEmpty(post.getLocalPathImage())) {
						lstDelete.add(post);
						if (((HashMap) App.getActiveTasks()).isEmpty())
							RemoteImageHandler.getInstance().handle(post.getRemotePathImage());
					}
				}
				// Example: three posts with one empty local path leave two, so the attempt is
				// recorded as ok and the callback receives those two.
				lstPost.removeAll(lstDelete);
				// When every post lacked a local path the attempt is recorded as save_failed, the
				// finish action runs and the result callback is not called.
				if (lstPost.isEmpty()) {
					trackerAttempts.recordAttempt("SIGNED_IN_MEDIA_API", "save_failed", startTime);
					finishAction.run();
				} else {
					trackerAttempts.recordAttempt("SIGNED_IN_MEDIA_API", "ok", startTime);
					// The filtered list is stored back on the container before it is handed on.
					lst.setLstPost(lstPost);
					resultCallback.onPostLoaded(lst);
				}
				break;
			// Same as opcode 0, but it records under SIGNED_IN_STORIES and falls back through a
			// SourceFallbackTask.
			case 1:
				ThreadsPost lst2 = (ThreadsPost) this.receiver;
				InstagramDownloadTracker trackerAttempts2 = (InstagramDownloadTracker) this.reporter;
				long startTime2 = this.startTime;
				TimeoutGuard finishAction2 = (TimeoutGuard) this.finishAction;
				ResultCallback resultCallback2 = (ResultCallback) this.uploader;
				List<AppPost> lstPost2 = lst2.getLstPost();
				final List<AppPost> lstDelete2 = new ArrayList<>();
				for (AppPost appPost :
						lstPost2) {
					if (StringUtils.isEmpty(appPost.getLocalPathImage())) {
						lstDelete2.add(appPost);
						if (((HashMap) App.getActiveTasks()).isEmpty())
							RemoteImageHandler.getInstance().handle(appPost.getRemotePathImage());
					}
				}
				lstPost2.removeAll(lstDelete2);
				if (lstPost2.isEmpty()) {
					trackerAttempts2.recordAttempt("SIGNED_IN_STORIES", "save_failed", startTime2);
					finishAction2.run();
				} else {
					trackerAttempts2.recordAttempt("SIGNED_IN_STORIES", "ok", startTime2);
					lst2.setLstPost(lstPost2);
					resultCallback2.onPostLoaded(lst2);
				}
				break;
			// Covers opcode 2 from the second constructor, and any other value besides 0 and 1.
			default:
				com.ironsource.a2 sdk = (com.ironsource.a2) this.receiver;
				long startTime3 = this.startTime;
				List<?> orgListExcludedForProbe = (List<?>) this.reporter;
				List<?> excludedForProbe = (List<?>) this.finishAction;
				com.ironsource.a2.d callback = (com.ironsource.a2.d) this.uploader;
				a2$c.b(sdk, startTime3, orgListExcludedForProbe, excludedForProbe, callback);
				break;
		}
	}

}
