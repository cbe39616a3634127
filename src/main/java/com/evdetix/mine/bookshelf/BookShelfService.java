/*
 * Declares the four bookshelf REST calls as Retrofit endpoints. The three reads pass their
 * arguments as GET query parameters, and the batch import posts a request body. Each call returns
 * an RxJava Observable of HttpResult, which BookShelfModel runs.
 */
package com.evdetix.mine.bookshelf;

import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookShelfService {

    /****
     * 获取书架详情页数据
     */
    @GET("/micro-product-server/customer/v1/bookShelf/bookDetail")
    Observable<HttpResult<BookShelfDetailEntity>> getShelfBookDetail(@Query("bookId") String bookId,
                                                                     @Query("shelfId") String shelfId);

    /****
     * 更新书架书籍状态
     */
    @GET("/micro-product-server/customer/v1/bookShelf/bookStatus")
    Observable<HttpResult<String>> getShelfBookStatus(@Query("bookId") String bookId,
                                                      @Query("shelfId") String shelfId,
                                                      @Query("status") String status);

    /****
     * 批量添加书籍到书架页面购买图书列表
     */
    @GET("/micro-product-server/customer/v1/bookShelf/import/boughtList")
    Observable<HttpResult<ListRespWarp<ImportBoughtEntity>>> getImportBoughtList(@Query("tab") String tab,
                                                             @Query("page") String page,
                                                             @Query("size") String size);

    /****
     * 批量添加书籍到书架
     */
    @POST("/micro-product-server/customer/v1/bookShelf/import/batch")
    Observable<HttpResult<String>> getImportBatch(@Body RequestBody body);
}
