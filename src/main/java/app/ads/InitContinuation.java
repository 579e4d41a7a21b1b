package app.ads;

import android.content.Context;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import token.TokenStore;

/**
 * Background startup coroutine that keeps the tracker token of an
 * attribution already known at start.
 */
public final class InitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public InitContinuation(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitContinuation(this.context, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdjustAttribution attribution = Adjust.getAttribution();
        if (attribution != null && attribution.trackerToken != null) {
            TokenStore.put(attribution.trackerToken);
        }
        return Unit.INSTANCE;
    }
}
