package scan.engine;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

/**
 * Installs the default schedulers through the RxJavaPlugins init hooks and keeps the IO one.
 */
public final class IoSchedulerProvider {

    /**
     * This is whatever initIoScheduler returned during class loading.
     */
    static final io.reactivex.Scheduler ioScheduler;

    /**
     * If a handler was set with RxJavaPlugins.setIoSchedulerHandler, this returns what that
     * handler maps the stored scheduler to.
     */
    public static io.reactivex.Scheduler getIoScheduler() {
        // The stored scheduler is passed through onIoScheduler on every call, not returned directly.
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    static {
        // Runs once, when the class loads. The hooks are registered in this order, and
        // TrampolineScheduler.instance() runs after the IO hook and before the new-thread hook.
        io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new SingleCallable());
        // Only the IO call's result is kept; the other init calls' return values are discarded.
        io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new ComputationCallable());
        // initIoScheduler invokes the callable right away unless an init handler is set, so the IO
        // scheduler is created during class loading.
        ioScheduler = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new IoCallable());
        TrampolineScheduler.instance();
        io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
    }

    /**
     * Must not return null; RxJavaPlugins rejects a null scheduler with a NullPointerException.
     */
    static final class IoCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            // Each holder class is initialised only when its field is first read, so each
            // scheduler is created on the first call of its callable.
            return IoHolder.instance;
        }
    }

    /**
     * The JVM initialises a holder class once and thread-safely, so concurrent first calls still
     * share one instance.
     */
    static final class IoHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
    }

    static final class ComputationCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    static final class SingleCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class SingleHolder {
        static final io.reactivex.Scheduler instance = new SingleScheduler();
    }

    static final class NewThreadCallable implements Callable<io.reactivex.Scheduler> {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final io.reactivex.Scheduler instance = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

}
