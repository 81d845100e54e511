package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ImmersionRegistry implements Handler.Callback {

    /**
     * Message codes for handleMessage; each one removes a single entry from the matching map,
     * using msg.obj as the key.
     */
    public static final int MSG_REMOVE_FRAGMENT = 1;
    public static final int MSG_REMOVE_SUPPORT_FRAGMENT = 2;
    public static final int MSG_REMOVE_TAG = 3;
    public static final int MSG_REMOVE_SUPPORT_TAG = 4;
    /**
     * Every helper tag begins with ImmersionBar's class name followed by this decoded text.
     */
    public final String tagPrefix =
            ImmersionBar.class.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended only to non-shared tags; the getOrAdd methods use it to recognise per-instance
     * helpers and remove them before adding a new one.
     */
    public final String tagSuffix =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Helpers that were added but may not yet be findable by tag, keyed by manager, so a second
     * lookup before the commit runs returns the same instance instead of adding another.
     */
    public final Map<FragmentManager, ImmersionFragment> immersionFragments = new HashMap<>();
    public final Map<androidx.fragment.app.FragmentManager, ImmersionSupportFragment>
            supportImmersionFragments = new HashMap<>();
    /**
     * Tags whose removal is in flight; a repeated remove before the message runs does not commit a
     * second removal.
     */
    public final Map<String, ImmersionFragment> pendingTagRemovals = new HashMap<>();
    public final Map<String, ImmersionSupportFragment>
            pendingSupportTagRemovals = new HashMap<>();

    // Clears the bookkeeping maps once the posted fragment transactions have run
    public final Handler handler;

    /**
     * Holder idiom: INSTANCE is created when Holder is first initialised, which the JVM does once.
     */
    public static class Holder {

        public static final ImmersionRegistry INSTANCE = new ImmersionRegistry();

        public static ImmersionRegistry getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Throws NullPointerException carrying the message when object is null.
     */
    public static <T> void checkNotNull(@Nullable T object, @NonNull String message) {
        Objects.requireNonNull(object, message);
    }

    public static ImmersionRegistry getInstance() {
        return Holder.getInstance();
    }

    /**
     * Bound to the main looper, so handleMessage always runs on the main thread.
     */
    public ImmersionRegistry() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returns false for unknown codes so the Handler falls back to its own handleMessage.
        boolean handled = true;
        switch (msg.what) {
            case MSG_REMOVE_FRAGMENT:
                FragmentManager fragmentManager = (FragmentManager) msg.obj;
                immersionFragments.remove(fragmentManager);
                break;
            case MSG_REMOVE_SUPPORT_FRAGMENT:
                androidx.fragment.app.FragmentManager appFragmentManager =
                        (androidx.fragment.app.FragmentManager) msg.obj;
                supportImmersionFragments.remove(appFragmentManager);
                break;
            case MSG_REMOVE_TAG:
                String tag = (String) msg.obj;
                pendingTagRemovals.remove(tag);
                break;
            case MSG_REMOVE_SUPPORT_TAG:
                String supportTag = (String) msg.obj;
                pendingSupportTagRemovals.remove(supportTag);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Never returns null, because with isRemove false the helper is found or created.
     */
    public final ImmersionFragment getAppFragment(final FragmentManager fragmentManager, final String tag) {
        return getOrAddAppFragment(fragmentManager, tag, false);
    }

    /**
     * Same as getAppFragment, for AndroidX managers.
     */
    public final ImmersionSupportFragment getSupportFragment(
            final androidx.fragment.app.FragmentManager fragmentManager, final String tag) {
        return getOrAddSupportFragment(fragmentManager, tag, false);
    }

    /**
     * @param activity activity
     * @param dialog   dialog
     * @param share    是否共享fragment
     * @return immersionBar
     */
    public ImmersionBar forDialog(Activity activity, Dialog dialog, boolean share) {
        checkNotNull(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkNotNull(dialog,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With share false, two dialogs of one class get tags differing by identity hash and so
        // separate helpers; with share true they share the prefix-plus-class tag.
        String tag = tagPrefix + dialog.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(dialog) + tagSuffix;
        }
        // FragmentActivity hosts use the AndroidX manager and other hosts the platform one;
        // removeDialog follows the same split so it finds the same helper.
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            ImmersionSupportFragment supportFragment = getSupportFragment(supportFragmentManager, tag);
            return supportFragment.dialogImmersionBar(activity, dialog);
        } else {
            FragmentManager appFragmentManager = activity.getFragmentManager();
            ImmersionFragment appFragment = getAppFragment(appFragmentManager, tag);
            return appFragment.dialogImmersionBar(activity, dialog);
        }
    }

    /**
     * Requires an attached fragment and, for a DialogFragment, an existing dialog; the helper
     * lives in the fragment's child manager.
     */
    public ImmersionBar forFragment(Fragment fragment, boolean share) {
        checkNotNull(fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkNotNull(fragment.getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fragment instanceof DialogFragment) {
            checkNotNull(((DialogFragment) fragment).getDialog(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String tag = tagPrefix + fragment.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(fragment) + tagSuffix;
        }
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
        ImmersionSupportFragment supportFragment = getSupportFragment(fragmentManager, tag);
        return supportFragment.hostImmersionBar(fragment);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void removeAppFragment(android.app.Fragment fragment, boolean share) {
        if (fragment == null) {
            return;
        }
        String tag = tagPrefix + fragment.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(fragment) + tagSuffix;
        }
        // With isRemove true the call only schedules removal and returns null; the tag must be
        // built as forAppFragment built it.
        getOrAddAppFragment(fragment.getChildFragmentManager(), tag, true);
    }

    /**
     * The activity's helper lives in its own manager; non-shared tags include the activity's
     * identity hash.
     */
    public ImmersionBar forActivity(Activity activity, boolean share) {
        checkNotNull(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tag = tagPrefix + activity.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(activity) + tagSuffix;
        }
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            ImmersionSupportFragment supportFragment = getSupportFragment(supportFragmentManager, tag);
            return supportFragment.hostImmersionBar(activity);
        } else {
            FragmentManager appFragmentManager = activity.getFragmentManager();
            ImmersionFragment appFragment = getAppFragment(appFragmentManager, tag);
            return appFragment.hostImmersionBar(activity);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ImmersionBar forAppFragment(android.app.Fragment fragment, boolean share) {
        checkNotNull(fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkNotNull(fragment.getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fragment instanceof android.app.DialogFragment) {
            checkNotNull(((android.app.DialogFragment) fragment).getDialog(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String tag = tagPrefix + fragment.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(fragment) + tagSuffix;
        }
        // Platform child fragment managers need API 17, hence RequiresApi on this method and
        // removeAppFragment.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        ImmersionFragment appFragment = getAppFragment(fragmentManager, tag);
        return appFragment.hostImmersionBar(fragment);
    }

    /**
     * Looks the helper up by tag, then in the pending map, and only then creates one. With
     * isRemove set it never creates anything, returns null, and schedules removal of what it found
     * at most once per tag until the handler clears the entry.
     */
    public final ImmersionFragment getOrAddAppFragment(
            FragmentManager fragmentManager, String tag, boolean isRemove) {
        ImmersionFragment appFragment =
                (ImmersionFragment) fragmentManager.findFragmentByTag(tag);
        if (appFragment == null) {
            appFragment = immersionFragments.get(fragmentManager);
            if (appFragment == null) {
                if (isRemove) {
                    return null;
                }
                // Platform FragmentManager.getFragments exists only from API 26, so this cleanup
                // is skipped on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    List<android.app.Fragment> immersionFragment = fragmentManager.getFragments();
                    // Before adding, helpers with no tag or a non-shared tag are removed, leaving
                    // shared-tag helpers in place.
                    for (android.app.Fragment innerFragment : immersionFragment) {
                        if (innerFragment instanceof ImmersionFragment) {
                            String fragmentTag = innerFragment.getTag();
                            if (fragmentTag == null) {
                                fragmentManager.beginTransaction()
                                        .remove(innerFragment)
                                        .commitAllowingStateLoss();
                            } else if (fragmentTag.contains(tagSuffix)) {
                                fragmentManager.beginTransaction()
                                        .remove(innerFragment)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }
                }
                appFragment = new ImmersionFragment();
                // Registered before committing, since the commit executes later and
                // findFragmentByTag misses the helper until then.
                immersionFragments.put(fragmentManager, appFragment);
                fragmentManager
                        .beginTransaction()
                        .add(appFragment, tag)
                        .commitAllowingStateLoss();
                // Queued on the main looper after the commit, so the map entry is normally dropped
                // once the add has run and the tag lookup takes over.
                handler.obtainMessage(MSG_REMOVE_FRAGMENT, fragmentManager).sendToTarget();
            }
        }
        if (isRemove) {
            // Keyed by tag, so the same removal is not committed twice before MSG_REMOVE_TAG runs.
            ImmersionFragment removed = pendingTagRemovals.get(tag);
            if (removed == null) {
                pendingTagRemovals.put(tag, appFragment);
                fragmentManager.beginTransaction().remove(appFragment).commitAllowingStateLoss();
                handler.obtainMessage(MSG_REMOVE_TAG, tag).sendToTarget();
            }
            return null;
        }
        return appFragment;
    }

    /**
     * Null arguments are ignored; share must match the value given to forDialog, otherwise the tag
     * differs and nothing is found.
     */
    public void removeDialog(Activity activity, Dialog dialog, boolean share) {
        if (activity == null || dialog == null) {
            return;
        }
        String tag = tagPrefix + dialog.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(dialog) + tagSuffix;
        }
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager =
                    ((FragmentActivity) activity).getSupportFragmentManager();
            getOrAddSupportFragment(supportFragmentManager, tag, true);
        } else {
            FragmentManager appFragmentManager = activity.getFragmentManager();
            getOrAddAppFragment(appFragmentManager, tag, true);
        }
    }

    /**
     * share must match the value given to forFragment so the same tag is rebuilt.
     */
    public void removeSupportFragment(Fragment fragment, boolean share) {
        if (fragment == null) {
            return;
        }
        String tag = tagPrefix + fragment.getClass().getName();
        if (!share) {
            tag = tag + System.identityHashCode(fragment) + tagSuffix;
        }
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
        getOrAddSupportFragment(fragmentManager, tag, true);
    }

    /**
     * Mirror of getOrAddAppFragment for AndroidX managers, whose getFragments works on every API
     * level, so the stale-helper cleanup is not version-gated.
     */
    public final ImmersionSupportFragment getOrAddSupportFragment(
            androidx.fragment.app.FragmentManager fragmentManager, String tag, boolean isRemove) {
        ImmersionSupportFragment appFragment =
                (ImmersionSupportFragment) fragmentManager.findFragmentByTag(tag);
        if (appFragment == null) {
            appFragment = supportImmersionFragments.get(fragmentManager);
            if (appFragment == null) {
                if (isRemove) {
                    return null;
                }
                List<Fragment> immersionFragment = fragmentManager.getFragments();
                for (Fragment innerFragment : immersionFragment) {
                    if (innerFragment instanceof ImmersionSupportFragment) {
                        String fragmentTag = innerFragment.getTag();
                        if (fragmentTag == null) {
                            fragmentManager.beginTransaction()
                                    .remove(innerFragment)
                                    .commitAllowingStateLoss();
                        } else if (fragmentTag.contains(tagSuffix)) {
                            fragmentManager.beginTransaction()
                                    .remove(innerFragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                }

                appFragment = new ImmersionSupportFragment();
                supportImmersionFragments.put(fragmentManager, appFragment);
                fragmentManager
                        .beginTransaction()
                        .add(appFragment, tag)
                        .commitAllowingStateLoss();
                handler.obtainMessage(MSG_REMOVE_SUPPORT_FRAGMENT, fragmentManager).sendToTarget();
            }
        }
        if (isRemove) {
            ImmersionSupportFragment removed = pendingSupportTagRemovals.get(tag);
            if (removed == null) {
                pendingSupportTagRemovals.put(tag, appFragment);
                fragmentManager.beginTransaction().remove(appFragment).commitAllowingStateLoss();
                handler.obtainMessage(MSG_REMOVE_SUPPORT_TAG, tag).sendToTarget();
            }
            return null;
        }
        return appFragment;
    }

}
