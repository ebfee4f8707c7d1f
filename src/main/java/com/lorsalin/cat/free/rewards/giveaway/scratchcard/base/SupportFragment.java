package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment side of the fragment stack: start puts a fragment over this one in the same container
 * and on the back stack. It is also the RxLifecycle provider that BaseMvpFragment hands to its
 * presenter, emitting each fragment lifecycle event.
 */
public class SupportFragment extends Fragment implements ISupportFragment, LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull @Override public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull @Override public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * The animations used when this fragment is started over another one and popped again.
     */
    @Override public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }

    /**
     * Runs the action on the main thread after the current message, e.g. a reward credited from
     * onActivityResult once the fragment has resumed.
     */
    public void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }

    /**
     * Returns true when the fragment has handled back itself.
     */
    @Override public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Shows the fragment over this one in the same container, hiding this one until back pops it.
     */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        int containerId = getArguments() != null && getArguments().containsKey(SupportActivity.ARG_CONTAINER)
                ? getArguments().getInt(SupportActivity.ARG_CONTAINER) : getId();
        Bundle args = to.getArguments() == null ? new Bundle() : to.getArguments();
        args.putInt(SupportActivity.ARG_CONTAINER, containerId);
        to.setArguments(args);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(),
                    animator.getPopExit());
        }
        String tag = to.getClass().getName();
        ft.add(containerId, to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
