package scan.engine;

import java.util.concurrent.Callable;

import schedulers.SchedulerSetup;
import schedulers.SecondaryScheduler;

public final class ScannerProvider {

    /**
     * This is whatever initFallback returned during class loading.
     */
    static final rx.Scheduler provider;

    public static rx.Scheduler getProvider() {
        // The stored scheduler is passed through onScheduler on every call, not returned directly.
        return plugins.SchedulerHooks.onScheduler(provider);
    }

    static {
        // Runs once, when the class loads. The hooks are registered in this order, and
        // SchedulerSetup.prepare runs after the fallback and before the tertiary hook.
        plugins.SchedulerHooks.initSecondary(new SecondaryCallable());
        plugins.SchedulerHooks.initPrimary(new PrimaryCallable());
        provider = plugins.SchedulerHooks.initFallback(new FallbackCallable());
        SchedulerSetup.prepare();
        plugins.SchedulerHooks.initTertiary(new TertiaryCallable());
    }

    static final class FallbackCallable implements Callable<rx.Scheduler> {
        @Override
        public rx.Scheduler call() throws Exception {
            // Each holder class is initialised only when its field is first read, so each
            // scheduler is created on the first call of its callable. Holder numbers do not follow
            // the callable names.
            return SecondInstanceHolder.instance;
        }
    }

    static final class SecondInstanceHolder {
        static final rx.Scheduler instance = new schedulers.FallbackScheduler();
    }

    static final class PrimaryCallable implements Callable<rx.Scheduler> {
        @Override
        public rx.Scheduler call() throws Exception {
            return ThirdInstanceHolder.instance;
        }
    }

    static final class ThirdInstanceHolder {
        static final rx.Scheduler instance = new schedulers.PrimaryScheduler();
    }

    static final class SecondaryCallable implements Callable<rx.Scheduler> {
        @Override
        public rx.Scheduler call() throws Exception {
            return FourthInstanceHolder.instance;
        }
    }

    static final class FourthInstanceHolder {
        static final rx.Scheduler instance = new SecondaryScheduler();
    }

    static final class TertiaryCallable implements Callable<rx.Scheduler> {
        @Override
        public rx.Scheduler call() throws Exception {
            return FirstInstanceHolder.instance;
        }
    }

    static final class FirstInstanceHolder {
        static final rx.Scheduler instance = new schedulers.TertiaryScheduler();
    }

}
