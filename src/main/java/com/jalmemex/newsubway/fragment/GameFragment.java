/*
 * Shows a games screen. onCreate builds a fixed list of five GameItem entries (two built-in games
 * whose RankStore ranks are set to -1, a share entry, and two installable apps with package,
 * launch activity, APK file and size) and backs a GameListAdapter with it. onCreateView reuses one
 * cached root view across view recreations, records whether WeChat is installed, and wires the
 * share button. onResume refreshes the list, sends the bird and 2048 scores in a rank request, and
 * may post a delayed ad runnable. Results of a WeChat Moments share come back through the
 * PlatformActionListener callbacks as toasts.
 */
package com.jalmemex.newsubway.fragment;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalmemex.newsubway.HomepageActivity;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.RankStore;
import com.jalmemex.newsubway.model.GameItem;
import com.jalmemex.newsubway.net.model.GameRankRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameFragment extends Fragment implements PlatformActionListener {

    /**
     * Kept across onCreateView calls so the list view and its adapter are built only once per
     * fragment instance.
     */
    private View rootView;
    private ListView listView;
    List<GameItem> games;
    GameListAdapter adapter;
    LayoutInflater inflater;
    HomepageActivity activity;
    /**
     * Recomputed on every onCreateView and read by shareToWechatMoments to decide between sharing
     * and a prompt.
     */
    boolean wechatInstalled;

    /**
     * Gates the delayed ad in onResume; onCreateView resets it to false each time the view is
     * created.
     */
    boolean adPending;

    // Shares the app link to WeChat Moments, or asks the user to install WeChat first
    static void shareToWechatMoments(GameFragment fragment) {
        if (!fragment.wechatInstalled) {
            fragment.activity.showMessage("请先安装微信！");
        } else {
            try {
                ShareSDK.initSDK(fragment.getActivity());
                WechatMoments.ShareParams params = new WechatMoments.ShareParams();
                params.shareType = 4;
                params.title = "【口袋地铁】地球人在用的地铁神器，你也快来试试吧！";
                params.url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.jalmemex.newsubway";
                params.imageUrl = "http://pp.myapp.com/ma_icon/0/icon_10716275_20640441_1425803469/96";
                Platform platform = ShareSDK.getPlatform(fragment.getActivity(), WechatMoments.NAME);
                // Registering the fragment routes the share outcome to onComplete, onError or
                // onCancel, each of which shows a toast.
                platform.setPlatformActionListener(fragment);
                platform.share(params);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (HomepageActivity) getActivity();
        inflater = getActivity().getLayoutInflater();
        games = new ArrayList<>();

        GameItem g0 = new GameItem();
        g0.setName("2048");
        g0.setIcon(R.drawable.game_2048);
        g0.setDescription("把数字累加到2048即可过关");
        // Runs on every fragment creation, so the stored 2048 rank starts at -1 until a later rank
        // response may change it.
        RankStore.getInstance(getActivity()).putInt("RANK_2048", -1);
        games.add(g0);

        GameItem g1 = new GameItem();
        g1.setName("飞翔的小鸟");
        g1.setIcon(R.drawable.game_bird);
        g1.setDescription("控制小鸟飞，不要碰到水管");
        RankStore.getInstance(getActivity()).putInt("RANK_BIRD", -1);
        games.add(g1);

        GameItem g3 = new GameItem();
        g3.setName("分享到朋友圈");
        g3.setIcon(R.drawable.game_share);
        g3.setDescription("客官，分享一下吧，让我做什么都行");
        games.add(g3);

        adapter = new GameListAdapter(this);

        GameItem g4 = new GameItem();
        g4.setName("怪兽总动员");
        g4.setIcon(R.drawable.game_killstar);
        g4.setDescription("一款超好玩的消除类游戏");
        g4.setPackageName("com.coucr.monster");
        g4.setActivityName("com.coucr.monster.MonsterSplash");
        g4.setApkFileName("killstar.apk");
        g4.setSize("8.3M");
        games.add(g4);

        GameItem g5 = new GameItem();
        g5.setName("Sampo Lock");
        g5.setIcon(R.drawable.game_sampo);
        g5.setDescription("一款物理光学折射游戏");
        g5.setPackageName("sampolock.gen");
        g5.setActivityName("sampolock.menu.MainMenuActivity");
        g5.setApkFileName("sampo.apk");
        g5.setSize("3.0M");
        games.add(g5);

        com.umeng.a.b.c(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh layout is inflated on every call, but it is kept only when no cached root exists
        // yet.
        View view = inflater.inflate(R.layout.fragment_game, null);

        if (rootView == null) {
            rootView = view;

            listView = (ListView) rootView.findViewById(R.id.game_list);

            listView.setAdapter(adapter);
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned again; otherwise attaching it would throw.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeAllViews();
            }

            view = rootView;
            listView = (ListView) view.findViewById(R.id.game_list);
        }

        // Check whether WeChat is installed
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which is
            // the only way this check sets the flag to false.
            getActivity().getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.GET_SHARED_LIBRARY_FILES);
            wechatInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            wechatInstalled = false;
        }
        Button button = (Button) view.findViewById(R.id.share_button);
        button.setOnClickListener(new ButtonClickListener(this));
        adPending = false;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the rows from the current games list each time the fragment resumes.
        adapter.notifyDataSetChanged();

        GameRankRequest request = new GameRankRequest();
        request.setRequestType("USER_RANGE");
        int scoreBird = com.a.a.a.a.n.j(getActivity());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The 2048 score is stored as a long in the default preferences; it falls back to -1 when
        // missing and is narrowed to int for the request.
        int score2048 = (int) prefs.getLong("high score temp", -1);

        request.setScoreBird(scoreBird);
        request.setScore2048(score2048);

        // The callback holds this fragment so the response can be applied to it.
        com.c.a.a.j.a("", request, new RankRequestCallback(this));

        System.out.println(com.umeng.a.b.a(activity, "show_ad"));
        // The ad runs only when adPending is set and the remote value equals "1", and it is posted
        // 500 ms later on the main thread's Handler.
        if (adPending && com.umeng.a.b.a(activity, "show_ad").equals("1")) {
            new Handler().postDelayed(new ShowAdRunnable(this), 500);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
