package data;

import android.content.Context;
import app.ads.ReferrerHelper;
import app.ads2.AdConfig;
import app.ads2.RemoteConfigSync;
import io.objectbox.Box;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.remote.config.record.RemoteConfig;

/**
 * Startup coroutine that syncs this install's remote config: stores its
 * record under the first-open time when there is none yet.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public StartupTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupTask(this.context, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long id = ReferrerHelper.getFirstOpenTime();
        Box<RemoteConfig> box = AdConfig.box();
        if (box.get(id) == null) {
            box.put(new RemoteConfig(id, true));
        }
        RemoteConfigSync.markSynced();
        return Unit.INSTANCE;
    }
}
