package ci.zombieland;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Drawing loop: about 60 times a second it locks the surface's canvas, has GameCanvas draw the
 * current page on it and posts it. A frame with no canvas (surface not ready) is skipped.
 */
public class GameThread extends Thread {
	private static final long FRAME_MILLIS = 1000 / 60;
	private final SurfaceHolder surfaceHolder;
	private final GameCanvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					gameCanvas.onDraw(canvas);
				} finally {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			long wait = FRAME_MILLIS - (System.currentTimeMillis() - start);
			if (wait > 0) {
				try {
					sleep(wait);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
