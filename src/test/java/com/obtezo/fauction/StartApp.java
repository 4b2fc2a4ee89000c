package com.obtezo.fauction;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): the stand-in server and MainActivity under Robolectric; prints the
 * texts on screen and writes target/screen.png. -Dtab=N opens tab N.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer.start();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab", Integer.getInteger("tab", 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // the pictures come on Picasso's own threads: a moment for them to arrive
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            TestSupport.settle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("==== on screen ====");
        for (String text : TestSupport.texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== written: target/screen.png ====");
    }
}
