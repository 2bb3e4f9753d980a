// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): permission checks and requests as Observables.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** True once every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        // With no permissions, requestEach emits nothing, the combined list is empty, granted
        // stays true and this emits true; RxPermissions throws IllegalArgumentException when no
        // permission is given.
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /** Asks on each upstream item; emits whether every permission is granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    /** One result per permission: those already granted at once, the others after the user has answered. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            Map<String, Permission> results = new LinkedHashMap<>();
            List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                    results.put(p, new Permission(p, true, false));
                } else {
                    results.put(p, null);
                    ask.add(p);
                }
            }
            String[] asked = ask.toArray(new String[0]);
            PermissionsFragment.Answer answer = grants -> {
                for (int i = 0; i < asked.length; i++) {
                    boolean granted = grants.length > i && grants[i] == PackageManager.PERMISSION_GRANTED;
                    results.put(asked[i], new Permission(asked[i], granted,
                            !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, asked[i])));
                }
                for (Permission p : results.values()) {
                    if (p != null) {
                        emitter.onNext(p);
                    }
                }
                emitter.onComplete();
            };
            if (asked.length == 0 || !(activity instanceof FragmentActivity)) {
                // Nothing to ask; or, without a FragmentActivity, no way to hear the answer: those are denied.
                answer.onAnswer(new int[0]);
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                ask((FragmentActivity) activity, asked, answer);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> ask((FragmentActivity) activity, asked, answer));
            }
        });
    }

    /** One result for all: granted when all are; rationale when a denied one may be asked again. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", permissions), granted, rationale);
        }).toObservable();
    }

    private static void ask(FragmentActivity activity, String[] permissions, PermissionsFragment.Answer answer) {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            try {
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException busy) {
                // Called while the fragment manager runs its own transactions: add it afterwards.
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        fragment.ask(permissions, answer);
    }

    /** A fragment without a view that asks the system and hears the answer. */
    public static class PermissionsFragment extends Fragment {

        interface Answer {
            void onAnswer(int[] grantResults);
        }

        private final Map<Integer, Answer> answers = new LinkedHashMap<>();
        private final Map<Integer, String[]> pending = new LinkedHashMap<>();
        private int nextCode = 1;

        void ask(String[] permissions, Answer answer) {
            int code = nextCode++;
            answers.put(code, answer);
            if (getHost() != null) {
                requestPermissions(permissions, code);
            } else {
                pending.put(code, permissions);
            }
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            // Not retained across configuration changes, unlike RxPermissions' fragment, which
            // calls setRetainInstance(true): after a recreation the new instance has an empty
            // answers map, so a late result is dropped and the Observable never completes.
            super.onCreate(savedInstanceState);
            for (Map.Entry<Integer, String[]> e : pending.entrySet()) {
                requestPermissions(e.getValue(), e.getKey());
            }
            pending.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Answer answer = answers.remove(requestCode);
            if (answer != null) {
                answer.onAnswer(grantResults);
            }
        }
    }
}
