/*
 * Fetches the server's public signing key, keeps it in ServerOEM and in a greenDAO table, and uses
 * it to encode MD5-hashed passwords through RSAKey.RSAEncodeRes. getPublicSign unwraps the
 * ApiDataResult that PublicSignSource returns and saves each non-null key. loadSignByDB instead
 * restores the last stored row into ServerOEM. getSignPwd reads the key only from ServerOEM, so
 * one of those two paths has to run before it.
 */
package com.teldevex.model.oem;

import android.content.Context;
import android.util.Log;

import com.teldevex.model.oem.dao.GreenDaoManager;
import com.teldevex.model.oem.dao.PublicSignDtoDao;
import com.teldevex.model.oem.domain.PublicSignDto;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.RSAKey;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PublicSignManager {

    private final PublicSignDtoDao publicSignDtoDao;
    private PublicSignSource source;

    public PublicSignManager(Context context) {
        source = new PublicSignSource();

        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(context);
        publicSignDtoDao = greenDaoManager.getSession().getPublicSignDtoDao();
    }

    /**
     * The save sits in doOnNext ahead of the RxSchedulers transformer, so each key is stored
     * before subscribers receive it.
     */
    public  Observable<PublicSignDto> getPublicSign(String password) {
        return source.getPublicSign(password)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .doOnNext(new Action1<PublicSignDto>() {
                    @Override
                    public void call(PublicSignDto signDto) {
                        if (null == signDto) return;
                        Log.e("22", Thread.currentThread().getName());
                        savePublicSign(signDto);
                    }
                })
                .compose(RxSchedulers.<PublicSignDto>applyObservableAsyncIo());
    }

    public void savePublicSign(PublicSignDto signDto) {
        if(null == signDto) return;
        // ServerOEM gets the key before the row is written, so the in-memory key is set even if
        // the insert throws.
        ServerOEM.I.setPublicSign(signDto.getServicePub());
        signDto.setSaveTime(System.currentTimeMillis());
        // greenDAO's insertOrReplace overwrites any row with the same primary key and returns the
        // row id.
        long aLong = publicSignDtoDao.insertOrReplace(signDto);
        System.out.println("===================================" + aLong);
    }

    /**
     * Treats the last row from loadAll as the newest. It returns null when CollectionVerify
     * rejects the list.
     */
    public PublicSignDto getPublicSignDtoByDb() {
        List<PublicSignDto> publicSignDtos = publicSignDtoDao.loadAll();
        if (CollectionVerify.isEffective(publicSignDtos)) {
            int i = publicSignDtos.size() - 1;
            return publicSignDtos.get(i);
        }
        return null;
    }

    public void clearPublicSignOnDb() {
        if(null != publicSignDtoDao) {
            publicSignDtoDao.deleteAll();
        }
    }

    public void loadSignByDB() {
        PublicSignDto publicSignDtoByDb = getPublicSignDtoByDb();
        if (null == publicSignDtoByDb) return;
        ServerOEM.I.setPublicSign(publicSignDtoByDb.getServicePub());
    }

    public static String getSignPwd(String pwd) {
        try {
            // Upper-cases the 32-character MD5 hex before encoding it. Any exception yields an
            // empty string.
            return RSAKey.RSAEncodeRes(ServerOEM.I.getPublicSign(), getPwd(pwd).toUpperCase());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getPwd(String passWd) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            // getBytes uses the platform default charset. A null passWd throws
            // NullPointerException, which only NoSuchAlgorithmException handling does not cover.
            byte[] md5 = md.digest(passWd.getBytes());
            String pwd = "";
            for (byte b : md5) {
                // Masking maps a signed byte to 0–255. For example, byte -1 becomes 255 and prints
                // as ff, while 10 is below 0x10 and gets a leading zero as 0a, so every byte is
                // two characters wide.
                int result = b & 0xFF;
                if (result < 0x10 && result >= 0) {
                    pwd += "0" + Integer.toHexString(result);
                } else {
                    pwd += Integer.toHexString(result);
                }
            }
            return pwd;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
