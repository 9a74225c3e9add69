/*
 * Buys the music attached to a NotFree through MusicServer and, on success, applies the purchase
 * locally before notifying the PayDialogFragment. The bought Music replaces the one in the
 * NotFree, which becomes the session's extra with the ready flag set. The purchase is appended to
 * the in-memory lists under key (4,0), or event 9 is posted when a list isn't cached. Finally the
 * user's coins are reduced and saved.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Common.PayDialogFragment;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;

public class PayPresenter extends XPresent<PayDialogFragment>{

    public void pay(final NotFree notFree){
        MusicServer.getInstance().buyMusic(notFree.getMusic().getId(),true,getV().getLifecycleProvider(),new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                Music music=(Music)obj;
                onPurchased(music);
            }

            @Override
            public void onFail() {

            }
            // Any exception in these steps is only printed, so a failure part-way leaves the
            // earlier steps applied and skips the view callback.
            public void onPurchased(Music music){
                try{
                    notFree.setMusic(music);
                    SessionState.setExtra(notFree);
                    SessionState.setReady(true);
                    // Key (4,0) is the key PlaylistPresenter uses for its bought-music list, so
                    // this purchase shows up there without a reload.
                    if(MemoryCache.getInstance().getMusicList(4,0)!= null){
                        MemoryCache.getInstance().getMusicList(4,0).add(music);
                    }else{
                        BusProvider.getBus().post(new MessageEvent(9, null));
                    }
                    if(MemoryCache.getInstance().getOrderList(4,0)!= null){
                        MemoryCache.getInstance().getOrderList(4,0).add(notFree);
                    }else{
                        BusProvider.getBus().post(new MessageEvent(9, null));
                    }
                    // The balance is clamped at zero; for example, 10 coins and a price of 15 give
                    // -5, which is stored as 0.
                    int coin=SessionState.getUser().getCoin()-music.getPrice();
                    SessionState.getUser().setCoin(coin>=0?coin:0);
                    AppPrefs.saveLastLoginUser(SessionState.getUser());
                    getV().onPurchased(notFree);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
