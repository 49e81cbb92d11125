/*
 * Uses Java lambdas that take a receiver and a continuation as suspend blocks, with a Completion
 * that keeps whatever is passed to resumeWith. The first test shows that creating a coroutine does
 * not run its block, and starting it runs the block until it returns the suspended marker.
 * Resuming the parked continuation then hands the value on to the completion. The second test
 * shows that a block returning at once completes through both startCoroutineWithReceiver and
 * runCoroutine.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.coroutine.CoroutinesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** A coroutine made and started with the helpers runs its block, may suspend, and resumes its completion. */
public class CoroutineStarterTest {

    /** The completion: keeps what the coroutine finished with. */
    private static final class Completion implements Continuation<Object> {
        /**
         * Stays null until resumeWith is called, so a null result means still suspended.
         */
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aStartedCoroutineSuspendsAndResumes() {
        Completion done = new Completion();
        // A one-slot array lets the lambda hand its continuation out to the test.
        Continuation<Object>[] parked = new Continuation[1];
        Function2<String, Continuation<? super Object>, Object> block = (layer, cont) -> {
            parked[0] = (Continuation<Object>) cont;
            // The suspended marker tells the caller the block is not done; only resuming parked[0]
            // finishes it.
            return CoroutinesKt.getCoroutineSuspended();
        };
        Continuation<Unit> coroutine = CoroutinesKt.createCoroutine(block, "terrain", done);
        assertNull(parked[0]);
        CoroutineStarter.startCoroutine(CoroutinesKt.intercepted(coroutine), done);
        // The coroutine started but suspended, so the completion holds nothing yet.
        assertNull(done.result);
        parked[0].resumeWith("terrain loaded");
        assertEquals("terrain loaded", done.result);
    }

    @Test
    public void aBlockStartedWithAReceiverRunsToItsResult() {
        // Returns its value without suspending, so each start below completes before returning.
        Function2<String, Continuation<? super Object>, Object> block = (layer, cont) -> layer + " loaded";
        Completion started = new Completion();
        CoroutineStarter.startCoroutineWithReceiver(block, "roads", started, null);
        assertEquals("roads loaded", started.result);
        Completion run = new Completion();
        CoroutineBuildersKt.runCoroutine(block, "labels", run);
        assertEquals("labels loaded", run.result);
    }
}
