/*
 * Turns bookshelf requests into LiveData updates for the screens. Each public method calls the
 * matching BookShelfModel method. On success it sets the result on a LiveData, and every failure
 * goes to the base class's shared mErrorLiveData. Book detail lands in the base mDataLiveData,
 * while status, bought list and batch import each have their own field. The callbacks use
 * setValue, which LiveData only allows on the main thread.
 */
package com.evdetix.mine.bookshelf;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookShelfViewModel extends BaseViewModel<BookShelfDetailEntity,BookShelfModel> {
    /**
     * Holds the server's reply string after a status change.
     */
    private MutableLiveData<String> mShelfBookStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<ListRespWarp<ImportBoughtEntity>> mImportBoughtListLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mImportBatchLiveData = new MutableLiveData<>();

    public BookShelfViewModel() {
        // mModel is the base-class field that every request below goes through.
        mModel = new BookShelfModel();
    }

    public void getShelfBookDetail(String bookId,String shelfId) {
        mModel.getShelfBookDetail(bookId, shelfId, new OnLoadResultListener<BookShelfDetailEntity>() {
            @Override
            public void onLoadSuccess(BookShelfDetailEntity data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * type is forwarded as the status query parameter.
     */
    public void getShelfBookStatus(String bookId, String shelfId, String type) {
        mModel.getShelfBookStatus(bookId, shelfId, type, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mShelfBookStatusLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getImportBoughtList(String tab, String page) {
        mModel.getImportBoughtList(tab, page, new OnLoadResultListener<ListRespWarp<ImportBoughtEntity>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<ImportBoughtEntity> data) {
                mImportBoughtListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Builds the body {"bookIdList":[...]}; for example, {"7","9"} becomes
     * {"bookIdList":["7","9"]}. An empty array sends an empty list. A null array throws a
     * NullPointerException in the loop, which sits outside the try block.
     */
    public void getImportBatch(String[] bookIdList) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        for (String bookId:bookIdList) {
            array.put(bookId);
        }
        // json.put can throw JSONException. When any exception is caught here, no request is sent
        // and neither LiveData changes.
        try {
            json.put("bookIdList",array);
            // The media type tells the server that the body is JSON encoded as UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
            mModel.getImportBatch(body, new OnLoadResultListener<String>() {
                @Override
                public void onLoadSuccess(String data) {
                    mImportBatchLiveData.setValue(data);
                }

                @Override
                public void onLoadFail(ErrorInfoBean errorMsg) {
                    mErrorLiveData.setValue(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * These getters hand out the LiveData that screens observe for each result.
     */
    public MutableLiveData<String> getShelfBookStatusLiveData() {
        return mShelfBookStatusLiveData;
    }
    public MutableLiveData<ListRespWarp<ImportBoughtEntity>> getImportBoughtListLiveData() {
        return mImportBoughtListLiveData;
    }

    public MutableLiveData<String> getImportBatchLiveData() {
        return mImportBatchLiveData;
    }
}
