package online.calrotec.as.salt.ui.model;

import androidx.activity.ComponentActivity;

import ml.n0_2;

import v5.a_2;

/**
 * Supplies creation extras: the producer's result when a producer is given and returns non-null,
 * otherwise the activity's own.
 */
public final class CreationExtrasProvider extends n0_2<a_2> implements ll.a_2<a_2> {
    public final ll.a_2 $extrasProducer;
    public final ComponentActivity $activity;

    public CreationExtrasProvider(final ll.a_2 $extrasProducer, final ComponentActivity $activity) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$activity = $activity;
    }

    @Override
    public final a_2 invoke() {
        final ll.a_2 function0 = this.$extrasProducer;
        a_2 creationExtras = null;
        resolve:
        {
            // Breaking out skips the activity fallback; ModelDetailsActivity passes a null
            // producer, so it always falls back.
            if (function0 != null && (creationExtras = (a_2) function0.invoke()) != null) {
                break resolve;
            }
            creationExtras = this.$activity.o();
        }
        return creationExtras;
    }
}
