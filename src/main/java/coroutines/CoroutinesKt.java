/*
 * Starts coroutines so that their first step runs through the interceptor's dispatcher with
 * cancellation support. If that start throws, the failure is reported to a continuation and then
 * rethrown. startCoroutineCancellable builds an unintercepted continuation from block, receiver
 * and completion, intercepts it and resumes it with Unit. startContinuationCancellable does the
 * same for an existing continuation. The Default variant resolves a bitmask of omitted arguments
 * before delegating.
 */
package coroutines;

import continuations.Continuation;
import core.Outcome;
import core.Outcomes;
import core.Unit;
import dispatch.DispatchedContinuations;
import functions.BinaryFunction;
import functions.UnaryFunction;
import intrinsics.Intrinsics;

public final class CoroutinesKt {
   /**
    * Resumes the given continuation with a failure outcome for cause, then throws cause unchecked,
    * so the error still propagates out of the callers' catch blocks after it has been reported.
    */
   private static final void resumeWithException(Continuation<?> continuation, Throwable cause) {
      Outcome.Companion companion = Outcome.COMPANION;
      continuation.resumeWith(Outcome.of(Outcomes.createFailure(cause)));
      throw sneakyThrow(cause);
   }

   public static final <R, T> void startCoroutineCancellable(BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver,
         Continuation<? super T> completion, UnaryFunction<? super Throwable, Unit> onCancellation) {
      try {
         Continuation continuation = Intrinsics.intercepted(Intrinsics.createUnintercepted(block, receiver, completion));
         Outcome.Companion companion = Outcome.COMPANION;
         DispatchedContinuations.resumeCancellableWith(continuation, Outcome.of(Unit.INSTANCE), onCancellation);
         return;
      } catch (Throwable e) {
         resumeWithException(completion, e);
         return;
      }
   }

   public static final void startContinuationCancellable(Continuation<? super Unit> completion, Continuation<?> fatalCompletion) {
      try {
         Continuation continuation = Intrinsics.intercepted(completion);
         Outcome.Companion companion = Outcome.COMPANION;
         DispatchedContinuations.resumeCancellableWithDefault(continuation, Outcome.of(Unit.INSTANCE), null, 2, null);
         return;
      } catch (Throwable e) {
         resumeWithException(fatalCompletion, e);
         return;
      }
   }

   /**
    * Bit 4 of mask drops onCancellation: mask 4 passes null, and mask 0 passes the handler as
    * given; the last argument is ignored.
    */
   public static void startCoroutineCancellableDefault(BinaryFunction block, Object receiver, Continuation completion, UnaryFunction onCancellation, int mask, Object unused) {
      startCoroutineCancellable(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
