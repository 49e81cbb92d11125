/*
 * Checks that IoSchedulerProvider runs work on RxJava's IO threads and reads the scheduler through
 * RxJavaPlugins on each call, so a hook installed later still takes effect.
 */
package scan.engine;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;

/** The provider runs work on RxJava's cached IO threads and goes through the IO hook on every call. */
public class IoSchedulerProviderTest {

    @Test
    public void providerRunsWorkOnAnIoThreadThroughTheIoHook() throws Exception {
        // Clears any IO hook left by an earlier test, such as the trampoline one AppDriver
        // installs.
        RxJavaPlugins.reset();
        try {
            String[] thread = new String[1];
            CountDownLatch done = new CountDownLatch(1);
            IoSchedulerProvider.getIoScheduler().scheduleDirect(() -> {
                thread[0] = Thread.currentThread().getName();
                done.countDown();
            });
            // Waits up to 5 s; RxCachedThreadScheduler is the name prefix of RxJava's IO threads.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertTrue(thread[0], thread[0].startsWith("RxCachedThreadScheduler"));

            Scheduler hooked = Schedulers.trampoline();
            // A hook set after the first call still applies, which shows the provider does not
            // cache the scheduler.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> hooked);
            assertSame(hooked, IoSchedulerProvider.getIoScheduler());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
