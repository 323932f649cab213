/*
 * Checks small helpers run directly, without the Server: IndexedTask and IndexedStateProvider with
 * several targets and indices, the stored string list, the emoji font load path, and a few static
 * text and number helpers.
 */
package com.depo.escapbdym;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.*;
import androidx.emoji2.text.g_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.o_2;
import androidx.lifecycle.SavedStateHandle;

import com.depo.escapbdym.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;

import fonts.FontResult;
import storage.StoredStringList;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void pendingRunnableRunsOnceAndStaysWhenItThrows() {
        // An array so the lambda can count the runs.
        int[] runs = {0};
        ComponentActivity.f_2 holder = new ComponentActivity.f_2();
        holder.c = () -> runs[0]++;
        // The test expects index 1 to run the Runnable in holder.c and clear the field, so the
        // second run finds nothing.
        new IndexedTask(holder, 1).run();
        new IndexedTask(holder, 1).run();
        assertEquals(1, runs[0]);
        assertNull(holder.c);
        // When the Runnable throws, the exception passes out and c is left in place.
        holder.c = () -> {
            throw new IllegalStateException();
        };
        assertThrows(IllegalStateException.class, new IndexedTask(holder, 1)::run);
        assertNotNull(holder.c);
    }

    @Test
    public void storedListJoinsEachItemWithTheSeparator() {
        Context context = RuntimeEnvironment.getApplication();
        StoredStringList list = new StoredStringList(context.getSharedPreferences("list", 0), "items", ",");
        new IndexedTask(list, 26).run();
        // An empty list is still written, as "".
        assertEquals("", list.preferences.getString("items", null));
        list.items.add("a");
        list.items.add("b");
        new IndexedTask(list, 26).run();
        // The separator follows every item, the last included: ["a", "b"] gives "a,b,".
        assertEquals("a,b,", list.preferences.getString("items", null));
    }

    @Test
    public void emojiFontLoadReportsItsResultOrFailure() throws Exception {
        File font = File.createTempFile("emoji", ".ttf");
        // Four bytes are enough, since only the loaded size is checked.
        Files.write(font.toPath(), new byte[]{1, 2, 3, 4});
        Object[] got = new Object[1];
        g_2.h_2 callback = new g_2.h_2() {
            public void a(Throwable throwable) {
                got[0] = throwable.getMessage();
            }

            public void b(o_2 repo) {
                got[0] = repo;
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        m_2.b_2 loader = new m_2.b_2(context, new FontResult(0, Uri.fromFile(font)), callback);
        new IndexedTask(loader, 3).run();
        // Result code 0 with a readable file reaches b with a metadata buffer the file's size, 4.
        assertEquals(4, ((o_2) got[0]).metadata.capacity());
        assertNull(loader.h);
        // Result code 2 is reported through a, with the code in the message.
        new IndexedTask(new m_2.b_2(context, new FontResult(2, Uri.fromFile(font)), callback), 3).run();
        assertEquals("fetchFonts result is not OK. (2)", got[0]);
        // A missing file is reported through a as unopenable.
        new IndexedTask(new m_2.b_2(context, new FontResult(0, Uri.fromFile(new File(font + ".gone"))), callback), 3).run();
        assertEquals("Unable to open file.", got[0]);
    }

    @Test
    public void savedStateComesFromTheTargetOfEachKind() {
        SavedStateHandle handle = new SavedStateHandle();
        handle.values.putString("key", "handle");
        androidx.fragment.app.p_2 manager = new androidx.fragment.app.p_2();
        manager.state.putString("key", "manager");
        androidx.fragment.app.z_2 fragments = new androidx.fragment.app.z_2();
        fragments.state.putString("key", "fragments");
        // Each kind of target answers with its own bundle under the matching index: 7, 1 and 2.
        assertEquals("handle", new IndexedStateProvider(handle, 7).saveState().getString("key"));
        assertEquals("manager", new IndexedStateProvider(manager, 1).saveState().getString("key"));
        assertEquals("fragments", new IndexedStateProvider(fragments, 2).saveState().getString("key"));
        Bundle activity = new IndexedStateProvider(Robolectric.buildActivity(FrontSignup.class).setup().get(), 0).saveState();
        // Index 0 with an activity yields the activity's saved state, which Android fills with the
        // view hierarchy under that key.
        assertNotNull(activity.getBundle("android:viewHierarchyState"));
    }

    @Test
    public void textAndNumberHelpers() {
        // Only the outputs are pinned here: p_2.a(5, 2, 3, 1) is 10f, and p_2.i returns a copy
        // that a later write to source leaves alone.
        assertEquals(10f, p_2.a(5, 2, 3, 1), 0f);
        HashMap<String, String> source = p_2.h("k", "v");
        Map<?, ?> copy = p_2.i(source);
        source.put("k", "changed");
        assertEquals("v", copy.get("k"));
        HashMap<String, Integer> map = new HashMap<>();
        q_2.k(1, map, "a", 2, "b", 3, "a", 4, "c");
        assertEquals(Integer.valueOf(3), map.get("a"));
        // Five seconds is expected back as 5000 milliseconds.
        assertEquals(5000L, q_2.b(TimeUnit.SECONDS, 5, "timeout").value);
    }
}
