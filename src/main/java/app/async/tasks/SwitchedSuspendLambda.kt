/*
 * Packs twenty-one coroutine bodies into one class, chosen by caseId: 0 to 19, plus the else
 * branches, which d rebuilds as 20. The bodies cover network constraint callbacks, shared-flow
 * sharing, DataStore reads and updates, camera presence, opening and shutdown, a processing queue
 * and starting work. invoke(argument, continuation) does not run its receiver. It asks d for a
 * fresh instance with the same captured values, where d also stores the argument in thirdArg or
 * firstArg depending on the case, and then calls g(Unit) on that copy. g is a per-case state
 * machine keyed by label: each body sets label before a call that may suspend, returns
 * COROUTINE_SUSPENDED when that call does, and a later g call with the resumed result continues
 * from that label. Locals needed after a suspension are parked in firstArg or thirdArg first.
 */
package app.async.tasks

import a1.e0_2
import a1.j0_2

import a3.m0_2

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import com.google.common.util.concurrent.ListenableFuture
import com.google.crypto.tink.shaded.protobuf.h1_2

import d0.d1_2

import e8.c0_2
import e8.f0_2
import e8.p1_2

import g8.x_2
import g8.z_2

import h8.k0
import h8.l0_2
import h8.o0_2
import h8.q0_2
import h8.r0_2
import h8.s0_2

import i8.y_2

import j0.t0_2

import j2.d0_2
import j2.p0_2
import j2.x0_2
import j2.y0_2

import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.SharingCommand

import o.h0_2

import t.u1_2
import t.v0_2
import t.y1_2

import x.b2_2
import x.g0_2
import x.j3_2
import x.l3_2
import x.n2_2

/**
 * Several suspend lambdas merged into one class; [caseId] selects the body that [d] copies and [g] runs.
 */
class SwitchedSuspendLambda : m7.h_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for g. 0 means the body has not started, and every constructor leaves it at 0,
     * so copies made by d start there. A label value that the current branch does not expect ends
     * in the "call to 'resume' before 'invoke'" error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed for the instance's life. d passes it to the copy, either explicitly or through the two
     * constructors that set 18 and 1 themselves.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds a captured value or, for cases 8 and 19, the argument passed to invoke (the collector
     * or the scope). Cases 14, 15 and 19 also overwrite it to keep a local across a suspension,
     * and cases 8 and 15 set it to null before their last suspension.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Set only by the constructors and handed on unchanged by d. An object stored here, such as
     * the first-update flag of case 10, is therefore the same object in every copy made from one
     * instance.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    var thirdArg: Any? = null

    /**
     * Builds a case 18 body: the Function2 goes to firstArg and the completer to secondArg, and d
     * later adds the scope in thirdArg.
     */
    constructor(function: Function2<*, *, *>?, completer: s1.i_2?, completion: Continuation<Any?>?) :
        super(2, completion) {
        caseId = 18
        firstArg = function
        secondArg = completer
    }

    /**
     * Returns a new instance for the same caseId with label 0, passing on the captured fields and
     * the completion. Where a case takes the argument, value is stored in thirdArg in most cases
     * and in firstArg in cases 8 and 19. Cases 0, 3, 6 and 12 to 17 and the else branch ignore it,
     * and cases 3, 6, 12, 13, 16, 17 and the else branch pass the existing thirdArg on as
     * thirdArg.
     */
    override fun d(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (caseId) {
            // Case 0 keeps only the holder and the supplier; the invoke argument is not stored.
            0 -> SwitchedSuspendLambda(firstArg as u7.r_2?, secondArg as SuspendingSupplier?, completion, 0)
            1 -> {
                // Case 1's constructor fixes caseId at 1, so no case number is passed; the scope
                // from invoke is put in thirdArg.
                val newLambda = SwitchedSuspendLambda(firstArg as e8.r_2?, secondArg as Function2<*, *, *>?, completion)
                newLambda.thirdArg = value
                newLambda
            }
            2 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as y3.e_2?, secondArg as c4.h_2?, completion, 2)
                newLambda.thirdArg = value
                newLambda
            }
            3 -> SwitchedSuspendLambda(thirdArg as c4.n_2?, firstArg as g4.r_2?, secondArg as c4.j_2?, completion, 3)
            4 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as z_2?, secondArg, completion, 4)
                newLambda.thirdArg = value
                newLambda
            }
            5 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as h8.g_2?, secondArg as k0?, completion, 5)
                newLambda.thirdArg = value
                newLambda
            }
            6 -> SwitchedSuspendLambda(thirdArg as s0_2?, firstArg as h8.g_2?, secondArg as k0?, completion, 6)
            7 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as h8.h_2?, secondArg as i8.e_2?, completion, 7)
                newLambda.thirdArg = value
                newLambda
            }
            8 -> {
                // Case 8 keeps only the data store from secondArg; the invoke argument, the
                // collector, goes to firstArg, where g reads it.
                val newLambda = SwitchedSuspendLambda(secondArg as d0_2?, completion, 8)
                newLambda.firstArg = value
                newLambda
            }
            9 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as d0_2?, secondArg as Function2<*, *, *>?, completion, 9)
                newLambda.thirdArg = value
                newLambda
            }
            10 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as h0_2?, secondArg as u7.o_2?, completion, 10)
                newLambda.thirdArg = value
                newLambda
            }
            11 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as s3.b_2?, secondArg as Activity?, completion, 11)
                newLambda.thirdArg = value
                newLambda
            }
            // Cases 12 and 13 use the constructor that takes the owner first and the completion
            // second; the owner is the existing thirdArg.
            12 -> SwitchedSuspendLambda(thirdArg as v0_2?, completion, firstArg as Map<*, *>?, secondArg as t0_2?, 12)
            13 -> SwitchedSuspendLambda(thirdArg as v0_2?, completion, firstArg as t.a_2?, secondArg as Map<*, *>?, 13)
            // Cases 14 and 15 capture only secondArg; firstArg and thirdArg start empty and g uses
            // them as scratch space.
            14 -> SwitchedSuspendLambda(secondArg as y1_2?, completion, 14)
            15 -> SwitchedSuspendLambda(secondArg as g0_2?, completion, 15)
            16 -> SwitchedSuspendLambda(thirdArg as j0_2?, firstArg as String?, secondArg as x.j0_2?, completion, 16)
            17 -> SwitchedSuspendLambda(thirdArg as b2_2?, firstArg as String?, secondArg as x.h_2?, completion, 17)
            18 -> {
                val newLambda = SwitchedSuspendLambda(firstArg as Function2<*, *, *>?, secondArg as s1.i_2?, completion)
                newLambda.thirdArg = value
                newLambda
            }
            19 -> {
                // Case 19 captures the queue, and the scope from invoke goes to firstArg.
                val newLambda = SwitchedSuspendLambda(secondArg as i.c_2?, completion, 19)
                newLambda.firstArg = value
                newLambda
            }
            else -> SwitchedSuspendLambda(thirdArg as z3.d0_2?, firstArg as y3.u_2?, secondArg as h4.p_2?, completion, 20)
        }
    }

    /**
     * Runs or resumes the body chosen by caseId. Returning COROUTINE_SUSPENDED means the body
     * paused and will be called again with the resumed result. A label that no branch expects is
     * an error (IllegalStateException).
     */
    override fun g(result: Any?): Any? {
        when (caseId) {
            // Case 0 awaits supplier.get and writes the value into the holder's k field.
            0 -> {
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                val holder: u7.r_2
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = thirdArg as u7.r_2
                    android.support.v4.media.session.a_2.M(result)
                    loaded = result
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    holder = firstArg as u7.r_2
                    val supplier = secondArg as SuspendingSupplier
                    // The holder is moved to thirdArg before label becomes 1, because the resumed
                    // call reads it from there and not from firstArg.
                    thirdArg = holder
                    label = 1
                    loaded = supplier.get(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Reached both when get returns at once and after a resume with the loaded value;
                // the body itself returns Unit.
                holder.k = loaded
                return Unit
            }
            // Case 1 runs the block with the scope from thirdArg and completes the deferred with
            // the outcome. A throwable from the block, or one raised while the resumed result is
            // checked, is caught and becomes a g7.f_2 outcome instead of leaving g.
            1 -> {
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                val deferred: e8.r_2
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = thirdArg as e8.r_2
                    outcome = try {
                        android.support.v4.media.session.a_2.M(result)
                        result
                    } catch (e: Throwable) {
                        g7.f_2(e)
                    }
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val scope = thirdArg as e8.z_2?
                    deferred = firstArg as e8.r_2
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // The deferred replaces the scope in thirdArg before label 1, since the
                        // resumed call needs the deferred and no longer needs the scope.
                        thirdArg = deferred
                        label = 1
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        g7.f_2(e)
                    }
                }
                // When g7.g_2.a returns null, the outcome itself is passed to deferred.U;
                // otherwise the returned throwable is passed to deferred.h0.
                val error = g7.g_2.a(outcome)
                if (error == null) {
                    deferred.U(outcome)
                } else {
                    deferred.h0(error)
                }
                return Unit
            }
            // Case 2 turns the constraint in firstArg into a NetworkRequest, starts a job for the
            // controller in secondArg, and registers a callback that feeds onConstraintState. It
            // then suspends in h1_2.d with an action that unregisters that callback. On resume at
            // label 1 it only checks the result and returns Unit.
            2 -> {
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val producer = thirdArg as x_2
                    var request: NetworkRequest? = (firstArg as y3.e_2).a()
                    // Without a prepared request, derive one from the required network type.
                    if (request == null) {
                        val networkType = (firstArg as y3.e_2).a
                        if (networkType == y3.w_2.NOT_REQUIRED) {
                            request = null
                        } else {
                            // The base request needs an internet-capable, validated network;
                            // removing NOT_VPN and NOT_RESTRICTED means VPN and restricted
                            // networks still match.
                            var builder = NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET)
                                .addCapability(NET_CAPABILITY_VALIDATED)
                                .removeCapability(NET_CAPABILITY_NOT_VPN)
                                .removeCapability(NET_CAPABILITY_NOT_RESTRICTED)
                            // The temporarily-unmetered capability is added only from Android R
                            // onward. On older versions that type falls through to the ordinal
                            // mapping below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                networkType == y3.w_2.TEMPORARILY_UNMETERED
                            ) {
                                request = builder.addCapability(NET_CAPABILITY_TEMPORARILY_NOT_METERED).build()
                            } else {
                                // Ordinal 2 adds NOT_METERED, 3 adds NOT_ROAMING and 4 adds the
                                // cellular transport; every other ordinal keeps the base request.
                                // For example, ordinal 3 yields internet, validated and
                                // not-roaming.
                                val ordinal = networkType.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(TRANSPORT_CELLULAR)
                                        }
                                    } else {
                                        builder = builder.addCapability(NET_CAPABILITY_NOT_ROAMING)
                                    }
                                } else {
                                    builder = builder.addCapability(NET_CAPABILITY_NOT_METERED)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // Only the NOT_REQUIRED type leaves request null here, since a prepared
                    // request from a() is used as is. In that case producer.n.l(null, false) is
                    // called and the body ends with no job and no callback.
                    if (request == null) {
                        producer.n.l(null, false)
                        return Unit
                    }
                    // c4.f_2 binds the returned job and the producer into the callback target that
                    // both registration paths below report to.
                    val job: Job = c0_2.w(producer, null, null, m0_2(secondArg as c4.h_2?, producer, null, 3), 3)
                    val onConstraintState = c4.f_2(0, job, producer)
                    val unregister: () -> Unit
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val sharedCallback = c4.k_2.a
                        val connectivityManager: ConnectivityManager = (secondArg as c4.h_2).a
                        // The map c4.k_2.c is read and changed under the c4.k_2.b lock. Adding to
                        // an empty map registers the shared default-network callback. For a later
                        // entry, when c4.k_2.e is set and c4.k_2.f is non-null, a state is sent at
                        // once: c4.a_2.a if c4.k_2.a matches the request against c4.k_2.d, else
                        // the connectivity stop reason.
                        synchronized(c4.k_2.b) {
                            val requests = c4.k_2.c
                            val empty = requests.isEmpty()
                            requests.put(onConstraintState, request)
                            if (empty) {
                                y3.v_2.e()
                                    .a(c4.p_2.a, "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            } else if (c4.k_2.e && c4.k_2.f != null) {
                                y3.v_2.e()
                                    .a(c4.p_2.a, "NetworkRequestConstraintController send initial capabilities")
                                onConstraintState.invoke(
                                    if (c4.k_2.a(request, c4.k_2.d)) c4.a_2.a
                                    else c4.b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY)
                                )
                            }
                        }
                        // a1.r_2 wraps the callback target and the manager as the unregister
                        // action for Android R and later.
                        unregister = a1.r_2(1, onConstraintState, connectivityManager)
                    } else {
                        val connectivityManager: ConnectivityManager = (secondArg as c4.h_2).a
                        val callback = c4.e_2(onConstraintState)
                        // registered.k records whether registerNetworkCallback returned normally;
                        // it is passed to c4.d_2 with the callback, so the unregister action sees
                        // that flag.
                        val registered = u7.o_2()
                        try {
                            y3.v_2.e().a(c4.p_2.a, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(request, callback)
                            registered.k = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name ends with
                            // TooManyRequestsException is absorbed. It is logged, the target gets
                            // the connectivity stop reason, and registered.k stays false; any
                            // other RuntimeException propagates out of g.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            y3.v_2.e()
                                .b(c4.p_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                            onConstraintState.invoke(c4.b_2(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY))
                        }
                        unregister = c4.d_2(registered, connectivityManager, callback, 0)
                    }
                    // h1_2.d receives the producer and an action wrapping unregister. The body
                    // goes no further until g is called again at label 1.
                    val awaitClose = c4.g_2(0, unregister)
                    label = 1
                    if (h1_2.d(producer, awaitClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 3 collects the flow that thirdArg.b builds for the work spec in firstArg. It
            // uses a c4.o_2 collector holding the controller from secondArg and the same spec, and
            // the body ends once collection returns.
            3 -> {
                val workSpec = firstArg as g4.r_2
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val flow: h8.g_2 = (thirdArg as c4.n_2).b(workSpec)
                    val collector = c4.o_2(0, secondArg as c4.j_2?, workSpec)
                    label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 4 sends secondArg through the channel in firstArg and returns the result
            // wrapped in g8.q_2. sendResult stays Unit when the send completes. If the send or the
            // resumed result check throws, the error taken by g7.g_2.a is wrapped in g8.o_2 and
            // becomes the wrapped value.
            4 -> {
                var sendResult: Any? = Unit
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the delivered value is not used; after the check, the outcome is
                    // the Unit already in sendResult.
                    outcome = try {
                        android.support.v4.media.session.a_2.M(result)
                        sendResult
                    } catch (e: Throwable) {
                        g7.f_2(e)
                    }
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val channel = firstArg as z_2
                    val element = secondArg
                    outcome = try {
                        label = 1
                        if (channel.b(element, this) === suspended) {
                            return suspended
                        }
                        sendResult
                    } catch (e: Throwable) {
                        g7.f_2(e)
                    }
                }
                if (outcome is g7.f_2) {
                    val error = g7.g_2.a(outcome)
                    sendResult = g8.o_2(error)
                }
                return g8.q_2(sendResult)
            }
            // Case 5 handles one SharingCommand for the shared flow in secondArg, following the
            // kotlinx enum order. START (0) collects the upstream in firstArg into the shared
            // flow, STOP (1) does nothing, and STOP_AND_RESET_REPLAY_CACHE (2) calls u under the
            // shared flow's lock. Any other ordinal calls g4.o_2.e() and returns null.
            5 -> {
                val sharedFlow = secondArg as k0
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val ordinal = (thirdArg as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                g4.o_2.e()
                                return null
                            }
                            synchronized(sharedFlow) {
                                // The arguments come from o() and the u, t and v fields, all read
                                // under the lock. For example, with o() = 10, u = 3 and v = 2 the
                                // call is u(13, t, 13, 15).
                                sharedFlow.u(
                                    sharedFlow.o() + sharedFlow.u,
                                    sharedFlow.t,
                                    sharedFlow.o() + sharedFlow.u,
                                    sharedFlow.o() + sharedFlow.u + sharedFlow.v
                                )
                            }
                        }
                    } else {
                        val upstream = firstArg as h8.g_2
                        label = 1
                        if (upstream.c(sharedFlow, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Case 6 shares the upstream in firstArg into the shared flow in secondArg according
            // to the start mode in thirdArg, using labels 1 to 4 for its suspending steps.
            6 -> {
                val unit = Unit
                val upstream = firstArg as h8.g_2
                val sharedFlow = secondArg as k0
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                // Labels 1, 3 and 4 are the last suspension on their paths, so resuming there just
                // returns. Label 2 resumes after the wait for a subscriber and falls through to
                // collecting the upstream at label 3.
                if (state != 0) {
                    if (state == 1) {
                        android.support.v4.media.session.a_2.M(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        android.support.v4.media.session.a_2.M(result)
                        return unit
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val started = thirdArg as s0_2?
                    if (started === o0_2.a) {
                        label = 1
                        if (upstream.c(sharedFlow, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Any mode other than o0_2.a and o0_2.b maps the subscription counts through
                    // q0_2 into commands. These pass through h8.s_2 with r0_2 and two l0_2.h
                    // stages, and each command is run by a case 5 lambda through h8.w_2; the body
                    // suspends at label 4 until that collection ends.
                    if (started !== o0_2.b) {
                        val subscriptionCount: y_2 = sharedFlow.h()
                        val commandFlow = q0_2(started, null)
                        val context = EmptyCoroutineContext
                        val overflow = BufferOverflow.SUSPEND
                        val commands = i8.j_2(commandFlow, subscriptionCount, context, Channel.BUFFERED, overflow)
                        val dropFirst = r0_2(2, null, 0)
                        val distinctCommands = l0_2.h(l0_2.h(h8.s_2(commands, dropFirst, 0)))
                        // The case 5 lambda is built once, with a null completion. Each invoke on
                        // it builds a fresh copy through d, so this instance itself is never run.
                        val onCommand = SwitchedSuspendLambda(upstream, sharedFlow, null, 5)
                        label = 4
                        val latest = h8.w_2(onCommand, null)
                        val collected = l0_2.e(i8.j_2(latest, distinctCommands, context, Channel.BUFFERED, overflow), 0)
                            .c(i8.s_2.k, this)
                        if (collected === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Mode o0_2.b first waits at label 2 until l0_2.j returns on the subscription
                    // counts with h8.d0_2, then collects the upstream at label 3.
                    val subscriptionCount: y_2 = sharedFlow.h()
                    val firstSubscriber = h8.d0_2(2, null, 0)
                    label = 2
                    if (l0_2.j(subscriptionCount, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.c(sharedFlow, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Case 7 runs the flow in secondArg through a channel. The channel is built from the
            // flow's capacity and overflow, an x_2 producer is created in the scope's context
            // combined with the flow's context and started with CoroutineStart.ATOMIC, and the
            // collector and producer are handed to l0_2.i at label 1.
            7 -> {
                val unit = Unit
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val scope = thirdArg as e8.z_2?
                    val collector = firstArg as h8.h_2?
                    val channelFlow = secondArg as i8.e_2
                    val context: CoroutineContext = channelFlow.k
                    val capacity = channelFlow.l
                    // A capacity of -3 becomes Channel.BUFFERED, and any other value passes
                    // unchanged: 0 stays 0 and 64 stays 64.
                    val bufferSize = if (capacity == -3) Channel.BUFFERED else capacity
                    val overflow: BufferOverflow = channelFlow.m
                    val start = CoroutineStart.ATOMIC
                    val block = m0_2(channelFlow, null, 5)
                    val channel: g8.j_2 = m0.p_2.a(bufferSize, overflow, null, 4)
                    val coroutineContext: CoroutineContext = c0_2.x(scope, context)
                    val producer = x_2(coroutineContext, channel)
                    producer.j0(start, producer, block)
                    label = 1
                    val emitted = l0_2.i(collector, producer, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 8 emits a data store's current value, then its later values, to the collector
            // in firstArg. Label 1 reads the current state, label 2 emits its data, and label 3
            // collects the flow of further states into the same collector.
            8 -> {
                val unit = Unit
                val dataStore = secondArg as d0_2
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val collector: h8.h_2
                val currentState: x0_2
                // Label 2 resumes after the first emission with the state saved in thirdArg and
                // goes on to build the update flow; label 3 has nothing left to do. Labels 0 and 1
                // take the else branch, which reads or receives the current state.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            android.support.v4.media.session.a_2.M(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    currentState = thirdArg as j2.c_2
                    collector = firstArg as h8.h_2
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    val readResult: Any?
                    if (state != 0) {
                        collector = firstArg as h8.h_2
                        android.support.v4.media.session.a_2.M(result)
                        readResult = result
                    } else {
                        android.support.v4.media.session.a_2.M(result)
                        collector = firstArg as h8.h_2
                        label = 1
                        // c0_2.H receives dataStore.c.e() and a j2.m_2 block for this data store,
                        // and its value is taken as the current state.
                        readResult = c0_2.H(dataStore.c.e(), j2.m_2(dataStore, null, 2), this)
                        if (readResult === suspended) {
                            return suspended
                        }
                    }
                    currentState = readResult as x0_2
                    // Only a j2.c_2 state is emitted. y0_2 ends in an error, j2.q0_2 rethrows its
                    // b, and j2.o0_2 ends the body; any other type goes to the update flow without
                    // an initial emission.
                    if (currentState is j2.c_2) {
                        val data = currentState.b
                        // The state is kept in thirdArg so that, after a resume at label 2, the
                        // update flow can still be built from it.
                        thirdArg = currentState
                        label = 2
                        if (collector.b(data, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (currentState is y0_2) {
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (currentState is j2.q0_2) {
                            throw currentState.b
                        }
                        if (currentState is j2.o0_2) {
                            return unit
                        }
                    }
                }
                // Follow-up states come from the update notifications, after the initial one.
                val updates = dataStore.h.a
                // The notifications in dataStore.h.a are mapped to states through j2.m_2, passed
                // through h8.n_2 with r0_2, and filtered by h8.s_2 with an IndexedSuspendLambda
                // holding currentState. c4.m_2 then derives the data flow, and j2.n_2 is attached
                // through h8.l_2.
                val readOnUpdate = j2.m_2(dataStore, null, 0)
                val updateStates = h8.n_2(0, readOnUpdate, updates)
                val dropFirst = r0_2(2, null, 1)
                val laterStates = h8.n_2(3, updateStates, dropFirst)
                val afterCurrent = IndexedSuspendLambda(currentState, null, 2)
                val newerStates = h8.s_2(laterStates, afterCurrent, 0)
                val dataFlow = c4.m_2(2, newerStates)
                val onCompletion = j2.n_2(dataStore, null)
                val finalFlow = h8.l_2(dataFlow, onCompletion)
                // Both scratch fields are cleared before the final collection, which can run long,
                // so this instance no longer holds the collector or the state.
                firstArg = null
                thirdArg = null
                label = 3
                // A collector of type h8.x0_2 makes the body throw its k instead of collecting.
                if (collector is h8.x0_2) {
                    throw collector.k
                }
                val collected = finalFlow.c(collector, this)
                if (collected === suspended) {
                    return suspended
                }
                return unit
            }
            // Case 9 queues an update for the data store in firstArg. It sends the actor's channel
            // a p0_2 message holding the transform from secondArg, a new response deferred, the
            // latest state and scope.e(). It then waits at label 1 for the response and returns it
            // as g's result.
            9 -> {
                val dataStore = firstArg as d0_2
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        android.support.v4.media.session.a_2.M(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.a_2.M(result)
                val scope = thirdArg as e8.z_2
                val response = e8.r_2()
                val latestState: x0_2 = dataStore.h.b()
                val message = p0_2(secondArg as Function2<Any?, Any?, Any?>?, response, latestState, scope.e())
                val actor: j0_2 = dataStore.l
                val sendResult = (actor.n as g8.j_2).m(message)
                // A closed channel rethrows its cause, or ClosedSendChannelException when the close was normal.
                if (sendResult is g8.o_2) {
                    val cause = sendResult.a
                    throw cause ?: ClosedSendChannelException("Channel was closed normally")
                }
                // A g8.p_2 result, meaning not sent, is reported as a failed check and ends with
                // an IllegalStateException.
                if (sendResult !is g8.p_2) {
                    // The first pending message starts the consumer.
                    if (((actor.o as a0.z_2).l as AtomicInteger).getAndIncrement() == 0) {
                        // Here the count was 0 and is now 1; a message that finds 1 only raises it
                        // to 2 and launches nothing.
                        c0_2.w(actor.l as e8.z_2?, null, null, m0_2(actor, null, 11), 3)
                    }
                    // The value comes from the response deferred carried in the message. Whatever
                    // t returns, directly or delivered on resume at label 1, is g's result.
                    label = 1
                    val awaited = response.t(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    return awaited
                }
                error("Check failed.")
            }
            // Case 10 handles one camera list for presenceSource. When r.get() is false the list
            // is only logged. Otherwise, while the first-update flag is set, k() is awaited as a
            // fresh query, and later lists go to b(cameras, null).
            10 -> {
                // firstUpdate is the same object in every copy built by d, so once its k is
                // cleared, later emissions take the b path.
                val firstUpdate = secondArg as u7.o_2
                val presenceSource = firstArg as h0_2
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                    // The flag is cleared only after the query has been awaited and the result
                    // checked. If either step throws, k stays true and the next list queries
                    // again.
                    firstUpdate.k = false
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val cameras = thirdArg as List<*>
                    Log.d(
                        "PipePresenceSrc",
                        "Flow emitted new camera set: " + h7.k_2.g0(cameras, null, null, null, null, 63)
                    )
                    if (!presenceSource.r.get()) {
                        Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    } else if (!firstUpdate.k) {
                        presenceSource.b(cameras, null)
                    } else {
                        Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                        val query: ListenableFuture<Any?> = presenceSource.k()
                        label = 1
                        if (android.support.v4.media.session.a_2.d(query, this) === suspended) {
                            return suspended
                        }
                        firstUpdate.k = false
                    }
                }
                return Unit
            }
            // Case 11 registers an e0_2 consumer for the x_2 producer in thirdArg through
            // adapter.l, with the Activity from secondArg. It then suspends in h1_2.d with an
            // l2.b_2 action built from the adapter and the same consumer, the same shape as the
            // registration in case 2.
            11 -> {
                val adapter = firstArg as s3.b_2
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val producer = thirdArg as x_2
                    val consumer = e0_2(3, producer)
                    (adapter.l as t3.a_2).b(secondArg as Activity?, j.a_2(1), consumer)
                    val onClose = l2.b_2(1, adapter, consumer)
                    label = 1
                    if (h1_2.d(producer, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 12 calls g on the v0_2 from thirdArg with the map and t0_2, then awaits the
            // returned deferred. outcome starts as the suspend marker, so a suspending t returns
            // the marker unchanged and a direct return yields the awaited value. On resume at
            // label 1 the delivered result is returned.
            12 -> {
                var outcome: Any? = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        android.support.v4.media.session.a_2.M(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val deferred: f0_2 = v0_2.m(thirdArg as v0_2?)
                        .g(firstArg as Map<Any?, Any?>?, secondArg as t0_2?)
                    label = 1
                    val awaited = (deferred as e8.r_2).t(this)
                    if (awaited !== outcome) {
                        outcome = awaited
                    }
                }
                return outcome
            }
            // Case 13 follows case 12 but calls h with the t.a_2 from firstArg and the map from
            // secondArg.
            13 -> {
                var outcome: Any? = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        android.support.v4.media.session.a_2.M(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val deferred: f0_2 = v0_2.m(thirdArg as v0_2?)
                        .h(firstArg as t.a_2?, secondArg as Map<Any?, Any?>?)
                    label = 1
                    val awaited = (deferred as e8.r_2).t(this)
                    if (awaited !== outcome) {
                        outcome = awaited
                    }
                }
                return outcome
            }
            // Case 14 cancels the queued capture requests of the processor in secondArg. At label
            // 1 it awaits lock.d on processor.c, keeping the lock in thirdArg and the processor in
            // firstArg. It then drains processor.e, passing each request's d a d1_2 with a reset
            // message through h0, and finally calls a(null) on the lock.
            14 -> {
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val processor: y1_2
                val mutex: n8.a_2
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    processor = firstArg as y1_2
                    mutex = thirdArg as n8.c_2
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    processor = secondArg as y1_2
                    val lock: n8.c_2 = processor.c
                    thirdArg = lock
                    firstArg = processor
                    label = 1
                    if (lock.d(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                try {
                    // Null entries from poll are skipped; the loop ends only when isEmpty reports
                    // the queue empty.
                    while (!processor.e.isEmpty()) {
                        val request = processor.e.poll() as u1_2?
                        if (request != null) {
                            request.d.h0(d1_2(3, "Capture request is cancelled due to a reset", null))
                        }
                    }
                } finally {
                    // Being in finally, a(null) also runs when h0 throws part way through the
                    // drain.
                    mutex.a(null)
                }
                return Unit
            }
            // Case 15 waits for each open camera, then asks the controller to close all cameras.
            // The set backend.g is read under the backend.f lock and its iterator is walked
            // outside that lock. Each camera's c is awaited at label 1, and a false result is
            // logged as a warning.
            15 -> {
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val cameras: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            android.support.v4.media.session.a_2.M(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume at label 1, the current camera and the iterator come back from
                    // firstArg and thirdArg, where the loop put them before suspending.
                    val camera = firstArg as x.o0_2?
                    cameras = thirdArg as Iterator<*>
                    android.support.v4.media.session.a_2.M(result)
                    if (!(result as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from " + camera + "!")
                    }
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val backend = secondArg as g0_2
                    val openCameras: Set<*> = synchronized(backend.f) {
                        backend.g
                    }
                    cameras = openCameras.iterator()
                }
                while (cameras.hasNext()) {
                    val camera = cameras.next() as x.o0_2
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from " + camera)
                    thirdArg = cameras
                    firstArg = camera
                    label = 1
                    val closed = camera.c(this)
                    if (closed === suspended) {
                        return suspended
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from " + camera + "!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                // Before the close-all request is queued, the deferred at controller.a_3.a.h is
                // completed with Unit.
                val controller: j3_2 = (secondArg as g0_2).d
                val unit = Unit
                (controller.a_3.a.h as e8.r_2).U(unit)
                val closeAllRequest = l3_2()
                val closeAllDone: p1_2 = closeAllRequest.a
                // On a g8.p_2 result the failure is logged and closeAllDone is completed here, so
                // the await at label 2 has a completed value rather than depending on the request.
                if ((controller.e.e as g8.j_2).m(closeAllRequest) is g8.p_2) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closeAllDone.U(unit)
                }
                thirdArg = null
                firstArg = null
                label = 2
                if (closeAllDone.t(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 16 collects the h8.c_2 flow held in the j0_2's o field, using a c4.o_2
            // collector built from the camera id in firstArg and the listener in secondArg.
            16 -> {
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val flow: i8.e_2 = (thirdArg as j0_2).o as h8.c_2
                    val collector = c4.o_2(4, firstArg as String?, secondArg as x.j0_2?)
                    label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 17 asks the opener from thirdArg to open cameraId for the listener and returns
            // null on success. An Exception from z, or from the resumed result check, is logged
            // with the id formatted by w.q_2.b and turned into a code by z.g_2.r. The listener
            // gets an x.g_2 error with CAMERA2_EXCEPTION only when that code is non-zero; code 0
            // reports nothing.
            17 -> {
                val listener = secondArg as x.h_2
                val cameraId = firstArg as String?
                val state = label
                val error: Exception = if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        android.support.v4.media.session.a_2.M(result)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    try {
                        val opener = (thirdArg as b2_2).a as p0.i_2
                        label = 1
                        opener.z(cameraId, listener)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.w("CXCP", "Failed to open " + w.q_2.b(cameraId), error)
                val errorCode = z.g_2.r(error)
                if (errorCode != 0) {
                    listener.b(null, x.g_2(n2_2.CAMERA2_EXCEPTION, w.j_2(errorCode), error, 2))
                }
                z.g_2.r(error)
                return null
            }
            // Case 18 runs the Function2 from firstArg with the scope and reports to the completer
            // from secondArg: b with the value, c on CancellationException, and d with any other
            // throwable. On resume the scope is not needed, so it stays null and the delivered
            // result is the value.
            18 -> {
                val completer = secondArg as s1.i_2
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                val scope: e8.z_2?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = null
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    scope = thirdArg as e8.z_2?
                }
                // The resumed result is checked inside the try, so an exception raised there
                // reaches the same completer calls as one thrown by the block.
                try {
                    val value: Any?
                    if (state != 0) {
                        android.support.v4.media.session.a_2.M(result)
                        value = result
                    } else {
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.b(value)
                } catch (e: CancellationException) {
                    completer.c()
                } catch (e: Throwable) {
                    completer.d(e)
                }
                return Unit
            }
            // Case 19 runs the queue's items one job at a time while c0_2.t(scope) holds. Each
            // pass selects between the queue.e channel, handled by an IndexedSuspendLambda, and
            // the running job's completion, handled by j4.g_2. After the select it starts the head
            // of pending if no job is active.
            19 -> {
                val queue = secondArg as i.c_2
                val pending = queue.f
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                // failure stays null when processing ends through cancellation, a cancelled start
                // or the scope check failing. It holds the throwable from any other error.
                var failure: Throwable? = null
                run processing@{
                    val scope: e8.z_2
                    // activeJob is a holder whose k is the running job or null. It is created on
                    // the first run and kept in thirdArg across suspensions, with the scope in
                    // firstArg.
                    val activeJob: u7.r_2
                    if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        activeJob = thirdArg as u7.r_2
                        scope = firstArg as e8.z_2
                        try {
                            android.support.v4.media.session.a_2.M(result)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            return@processing
                        }
                        // Start the next pending item when nothing is running.
                        if (!pending.isEmpty() && activeJob.k == null) {
                            // A start that is already cancelled is logged, ends processing, and
                            // leaves the item at the head of pending. For example, with pending
                            // holding A then B and k null, A is removed and its job becomes k,
                            // while B stays queued.
                            val next = pending.first()
                            val job: p1_2 = c0_2.f(scope, null, m0_2(queue, next, null, 28), 3)
                            if (job.isCancelled) {
                                Log.i("CXCP", "Unable to process " + next + " due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            activeJob.k = job
                        }
                    } else {
                        android.support.v4.media.session.a_2.M(result)
                        scope = firstArg as e8.z_2
                        activeJob = u7.r_2()
                    }
                    // Label 1 is set, with the scope and activeJob saved, before each select. A
                    // resumed call runs the start step in the branch above and then re-enters this
                    // loop.
                    while (c0_2.t(scope)) {
                        val selected: Any?
                        try {
                            val select = m8.c_2(Objects.requireNonNull(l))
                            select.f((queue.e as g8.j_2).s(), IndexedSuspendLambda(queue, null, 14))
                            val running = activeJob.k as f0_2?
                            if (running != null) {
                                select.f(running.r(), j4.g_2(activeJob, null, 6))
                            }
                            firstArg = scope
                            thirdArg = activeJob
                            label = 1
                            // The select's value only decides whether to return the suspend
                            // marker; otherwise it is unused, and the start step below runs after
                            // every select that completes.
                            selected = if (m8.c_2.p.get(select) is m8.a_2) select.c(this) else select.d(this)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            return@processing
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        if (!pending.isEmpty() && activeJob.k == null) {
                            val next = pending.first()
                            val job: p1_2 = c0_2.f(scope, null, m0_2(queue, next, null, 28), 3)
                            if (job.isCancelled) {
                                Log.i("CXCP", "Unable to process " + next + " due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            activeJob.k = job
                        }
                    }
                }
                // Runs after every exit from processing: i.c_2.a gets the queue and the failure,
                // then a non-null failure is rethrown, and otherwise the body returns null.
                val error = failure
                i.c_2.a(queue, error)
                if (error != null) {
                    throw error
                }
                return null
            }
            else -> {
                // The else branch, rebuilt by d as caseId 20, runs the worker from firstArg for
                // the runner in thirdArg. When workSpec.q is set and the SDK is older than S, it
                // first runs an a3.j0_2 block on the task executor through c0_2.H at label 1. It
                // then logs the start, takes the future from worker.b() and returns the result of
                // z3.e0_2.a at label 2.
                val worker = firstArg as y3.u_2
                val runner = thirdArg as z3.d0_2
                val workSpec: g4.r_2 = runner.a_3
                val suspended = l7.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            android.support.v4.media.session.a_2.M(result)
                            return result
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.a_2.M(result)
                } else {
                    android.support.v4.media.session.a_2.M(result)
                    val context: Context = runner.b
                    val foregroundUpdater = secondArg as h4.p_2?
                    val taskExecutor: j0_2 = runner.d
                    label = 1
                    // outcome stays Unit unless that block suspends. Without the q flag, or on S
                    // and newer, the label 1 step passes straight on to starting the work.
                    var outcome: Any? = Unit
                    if (workSpec.q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        val executor = taskExecutor.o as n0.f_2
                        val updated = c0_2.H(
                            c0_2.n(executor),
                            a3.j0_2(worker, workSpec, foregroundUpdater, context, null, 1),
                            this
                        )
                        if (updated === suspended) {
                            outcome = updated
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Label 1 resumes here after the block, while label 2 resumes by returning the
                // delivered result directly.
                val tag = z3.e0_2.a
                y3.v_2.e().a(tag, "Starting work for " + workSpec.c)
                val future: ListenableFuture<Any?> = worker.b()
                label = 2
                val outcome = z3.e0_2.a(future, worker, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    /**
     * Each branch casts the first argument to the type its case expects, such as the
     * SharingCommand for case 5 and the camera list for case 10. It builds a fresh copy through d
     * and returns what g(Unit) returns on that copy, a value or COROUTINE_SUSPENDED.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        return when (caseId) {
            0 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            1 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            2 -> (d(firstArg as x_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            3 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            4 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            5 -> (d(firstArg as SharingCommand?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            6 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            7 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            8 -> (d(firstArg as h8.h_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            9 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            10 -> (d(firstArg as List<*>?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            11 -> (d(firstArg as x_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            12 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            13 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            14 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            15 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            16 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            17 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            18 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            19 -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
            else -> (d(firstArg as e8.z_2?, secondArg as Continuation<Any?>?) as SwitchedSuspendLambda).g(Unit)
        }
    }

    /**
     * Used by cases 3, 6, 16, 17 and the else branch: the first parameter goes to thirdArg,
     * followed by firstArg, secondArg, the completion and the case.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseId: Int) :
        super(2, completion) {
        this.caseId = caseId
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Takes firstArg and secondArg. Used by cases 0, 2, 4, 5, 7, 9, 10 and 11, and by case 6 to
     * build its case 5 lambda.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Captures only secondArg; used by cases 8, 14, 15 and 19, whose firstArg and thirdArg are
     * filled later by d or g.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
    }

    /**
     * Case 1 constructor: the deferred goes to firstArg, the block to secondArg, and caseId is
     * fixed at 1.
     */
    constructor(deferred: e8.r_2?, function: Function2<*, *, *>?, completion: Continuation<Any?>?) :
        super(2, completion) {
        caseId = 1
        firstArg = deferred
        secondArg = function
    }

    /**
     * Used by cases 12 and 13: the owner goes to thirdArg and the completion is the second
     * parameter.
     */
    constructor(owner: v0_2?, completion: Continuation<Any?>?, firstArg: Any?, secondArg: Any?, caseId: Int) :
        super(2, completion) {
        this.caseId = caseId
        thirdArg = owner
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
}
