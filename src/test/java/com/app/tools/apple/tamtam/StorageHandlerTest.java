/*
 * Checks StorageHandler's unit formatting: where it switches units, how it treats negative sizes
 * and how it rounds.
 */
package com.app.tools.apple.tamtam;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.app.tools.apple.tamtam.Handler.StorageHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageHandlerTest {
    @Before
    public void registerStorage() {
        // The same stats as SplashActivityTest: StorageHandler reads them once, whichever loads it first.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 300, 250);
    }

    @Test
    public void unitEdges() {
        // 1023 stays in bytes and 1024 is the first value shown in Kb; 1536 / 1024 = 1.5, which
        // bytesToSize truncates to 1.
        assertEquals("1023 byte", StorageHandler.bytesToHuman(1023));
        assertEquals("1 Kb", StorageHandler.bytesToHuman(1024));
        assertEquals("1.5 Kb", StorageHandler.bytesToHuman(1536));
        assertEquals("5 Mb", StorageHandler.bytesToHuman(5 * 1024 * 1024));
        assertEquals(1023, StorageHandler.bytesToSize(1023));
        assertEquals(1, StorageHandler.bytesToSize(1536));
        assertEquals(5, StorageHandler.bytesToSize(5 * 1024 * 1024));
    }

    @Test
    public void negativeSizeDropsTheSign() {
        // -1536 gives the same text and size as 1536.
        assertEquals("1.5 Kb", StorageHandler.bytesToHuman(-1536));
        assertEquals(1, StorageHandler.bytesToSize(-1536));
    }

    @Test
    public void floatFormKeepsTwoDecimals() {
        // 1.256 rounds to two places, and a whole value loses its decimal point: 2.0 gives 2.
        assertEquals("1.26", StorageHandler.floatForm(1.256));
        assertEquals("2", StorageHandler.floatForm(2.0));
    }
}
