package com.syvivel.bounceball;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.syvivel.bounceball.scene.MainScene;
import com.syvivel.bounceball.scene.SceneEX;
import com.syvivel.bounceball.scene.WorldScene;
import com.syvivel.bouneball.R;
import com.syvivel.data.GameData;
import com.syvivel.sql.SQL;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.debug.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The game's activity. Scenes ask it for changes through sendMessage, which posts to a Handler on
 * the main thread: what 1 changes screen (arg1 1 main menu, 2 world select, 3 world arg2 chosen),
 * 2 leaves the game, 4 backs the save up (arg1 1) or restores it (arg1 2).
 */
public class BounceBallActivity extends SimpleLayoutGameActivity {
    private static final int CAMERA_WIDTH = 800;
    private static final int CAMERA_HEIGHT = 480;

    private static Handler mHandler;

    private BoundCamera mCamera;

    public static void sendMessage(int what, int arg1, int arg2) {
        mHandler.sendMessage(mHandler.obtainMessage(what, arg1, arg2));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.xmllayoutexample_rendersurfaceview;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onMessage(msg);
            }
        };
        this.mCamera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(true, this.mCamera);
    }

    @Override
    protected void onCreateResources() {
        GameData.getInstance().init(this, this, this.mEngine, this.mCamera);
    }

    @Override
    protected Scene onCreateScene() {
        return new MainScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return ((SceneEX) this.mEngine.getScene()).cancelKeyDown();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // World arg2 chosen (arg1 3) has no level screen here: the message ends here.
                if (msg.arg1 == 1 || msg.arg1 == 2) {
                    changeScene(msg.arg1 == 2);
                }
                break;
            case 2:
                finish();
                break;
            case 4:
                if (msg.arg1 == 1) {
                    backup();
                } else if (msg.arg1 == 2) {
                    restore();
                }
                break;
        }
    }

    /**
     * Hides the current scene; once it is hidden, makes the world select or the main menu, sets it
     * on the engine and shows it.
     */
    private void changeScene(final boolean pWorld) {
        ((SceneEX) this.mEngine.getScene()).hideScene(new IDefaultListener() {
            @Override
            public void started() {
            }

            @Override
            public void finishied() {
                SceneEX scene = pWorld ? new WorldScene() : new MainScene();
                mEngine.setScene(scene);
                scene.showScene(new IDefaultListener() {
                    @Override
                    public void started() {
                    }

                    @Override
                    public void finishied() {
                    }
                });
            }
        });
    }

    private File getBackupFile() {
        return new File(Environment.getExternalStorageDirectory(), SQL.DATABASE_NAME);
    }

    /**
     * The helper is closed first, so that all its data stands in the file that is copied.
     */
    private void backup() {
        GameData.getInstance().getSQL().close();
        boolean done = copy(getDatabasePath(SQL.DATABASE_NAME), getBackupFile());
        Toast.makeText(this, done ? "Backup done." : "Backup failed.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The helper is closed first, so that its next open reads the restored data.
     */
    private void restore() {
        File backup = getBackupFile();
        if (!backup.exists()) {
            Toast.makeText(this, "No backup found.", Toast.LENGTH_SHORT).show();
            return;
        }
        GameData.getInstance().getSQL().close();
        boolean done = copy(backup, getDatabasePath(SQL.DATABASE_NAME));
        Toast.makeText(this, done ? "Restore done." : "Restore failed.", Toast.LENGTH_SHORT).show();
    }

    private static boolean copy(File pFrom, File pTo) {
        try (InputStream in = new FileInputStream(pFrom); OutputStream out = new FileOutputStream(pTo)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Debug.e(e);
            return false;
        }
    }
}
