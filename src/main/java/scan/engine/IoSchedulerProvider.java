package scan.engine;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

public final class ScannerProvider {

    /**
     * This is whatever initIoScheduler returned during class loading.
     */
    static final io.reactivex.Scheduler provider;

    public static io.reactivex.Scheduler getProvider() {
        // The stored scheduler is passed through onIoScheduler on every call, not returned directly.
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(provider);
    }

    static {
        // Runs once, when the class loads. The hooks are registered in this order, and
        // TrampolineScheduler.instance() runs after the fallback and before the tertiary hook.
        io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new SecondaryCallable());
        io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new PrimaryCallable());
        provider = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new FallbackCallable());
        TrampolineScheduler.instance();
        io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new TertiaryCallable());
    }

    static final class FallbackCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            // Each holder class is initialised only when its field is first read, so each
            // scheduler is created on the first call of its callable. Holder numbers do not follow
            // the callable names.
            return SecondInstanceHolder.instance;
        }
    }

    static final class SecondInstanceHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
    }

    static final class PrimaryCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return ThirdInstanceHolder.instance;
        }
    }

    static final class ThirdInstanceHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    static final class SecondaryCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return FourthInstanceHolder.instance;
        }
    }

    static final class FourthInstanceHolder {
        static final io.reactivex.Scheduler instance = new SingleScheduler();
    }

    static final class TertiaryCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return FirstInstanceHolder.instance;
        }
    }

    static final class FirstInstanceHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

}
