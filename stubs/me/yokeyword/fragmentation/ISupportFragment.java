// Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), not the real
// library: written from this app's calls only (base.SupportActivity, base.SupportFragment,
// ui.main.LoadingActivity).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A fragment of the app's fragment stack.
 */
public interface ISupportFragment {

    /**
     * The animations used when this fragment is started over another one and popped again, or
     * null for none.
     */
    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Returns true when the fragment has handled back itself.
     */
    boolean onBackPressedSupport();
}
