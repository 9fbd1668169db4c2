/*
 * Loads the home data, the current task count and the menu from the server through MenuSource. The
 * menu call also shapes the result: the server response chooses which entries appear, and the
 * bundled asset file supplies their order, names and nesting. Each public method applies
 * ApiDataErrorTrans with a network-error message and then the RxSchedulers transformer. The menu
 * path also saves the collected server codes with SPUtil under the key MenuCode.
 */
package com.teldevex.model.oem.menu;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.HomeDataDto;
import com.teldevex.model.oem.domain.HomeTaskNumDto;
import com.teldevex.model.oem.domain.LocalMenuDto;
import com.teldevex.model.oem.domain.MenuDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.SPUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class MenuManager {
    private final Context mContext;

    private final com.teldevex.model.oem.menu.MenuSource MenuSource = new MenuSource();
    /**
     * This list is an instance field and is only ever appended to, so the saved MenuCode list
     * holds codes from every menu call made through this manager.
     */
    private List<String> menuCode = new ArrayList<>();

    public MenuManager(Context mContext) {
        this.mContext = mContext;
    }

    public Observable<List<HomeDataDto>> getHomeData(RequestBody body){
        return MenuSource.getHomeData(body)
                .compose(new ApiDataErrorTrans<List<HomeDataDto>>("网路链接异常"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<HomeTaskNumDto> getCurrentTaskNum(WaitTakBody body) {
        return MenuSource.getCurrentTaskNum(body)
                .compose(new ApiDataErrorTrans<HomeTaskNumDto>("网路链接异常"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<List<MenuDto>> menu(RequestBody body) {
        // This map is local to one call. The filter stage fills it and the map stage reads it, so
        // both stages see the same server codes.
        final Map<String,MenuDto> netMneuMap = new HashMap<>();
        return MenuSource.menu(body)
                .compose(new ApiDataErrorTrans<List<MenuDto>>("网路链接异常"))
                .filter((new Func1<List<MenuDto>, Boolean>() {
                    @Override
                    public Boolean call(List<MenuDto> menuDtos) {
                        for (MenuDto menuDto : menuDtos){
                            if(!menuDto.getType().equals("3")){
                                netMneuMap.put(menuDto.getCode(),menuDto);
                                menuCode.add(menuDto.getCode());
                            }
                        }
                        // The list is written as a Gson JSON array string under the key MenuCode.
                        SPUtil.put(mContext ,"MenuCode",new Gson().toJson(menuCode).toString());
                        return true;
                    }
                }))
                .map(new Func1<List<MenuDto>, List<MenuDto>>() {
                    @Override
                    public List<MenuDto> call(List<MenuDto> menuDtoNets) {
                        String menuJson = getMenuAssetJson();
                        List<LocalMenuDto> localMenuDtos = new Gson().fromJson(menuJson , new TypeToken<List<LocalMenuDto>>(){}.getType());
                        List<MenuDto> menuDtoList = new ArrayList<>();
                        for (LocalMenuDto localMenuDto:localMenuDtos){
                            String localCode = localMenuDto.getCode();
                            //如果一级点已经存在
                            if(netMneuMap.containsKey(localCode)){
                                // The parent is rebuilt from the local name, code, type and
                                // permission flag rather than taken from the server entry.
                                menuDtoList.add(new MenuDto(localMenuDto.getName(),localMenuDto.getCode(),
                                        localMenuDto.getType(),localMenuDto.getIsPermission()));

                                // A child is kept only if its own code came from the server, even
                                // when its parent was kept.
                                for (MenuDto menuDto : localMenuDto.getList()){
                                    String code = menuDto.getCode();
                                    if(netMneuMap.containsKey(code)){
                                        menuDtoList.add(menuDto);
                                    }
                                }
                            }
                        }
                        return menuDtoList;
                    }
                });
    }

    /**
     * Reads menu_new.json from the app assets and decodes it as UTF-8. The buffer is sized from
     * available() and filled by a single read.
     */
    private String getMenuAssetJson() {
        String json = "[]";
        try {
            InputStream is = mContext.getAssets().open("menu_new.json");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            json = new String(buffer, "utf8");
        } catch (IOException ex) {
            // If the read fails, the method returns "[]", so the menu call yields an empty list.
            ex.printStackTrace();
        }
        return json;
    }
}
