/*
 * Continuation for the remote data source's weather request. On resumption it stores the incoming
 * result, flags the label and calls fetchWeatherInfo again with itself, returning whatever that
 * call returns. Its parent continuation is passed to the superclass, so the caller is resumed once
 * the request completes.
 */
package app.repository.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velbedor.cloud.based.protection.repository.datasource.BKRemoteDataSource", f = "BKRemoteDataSource.kt", l = {65}, m = "getWeather")
public final class BKRemoteDataSourceGetWeatherContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteDataSource remoteDataSource;

    public BKRemoteDataSourceGetWeatherContinuation(RemoteDataSource dataSource, Continuation<? super BKRemoteDataSourceGetWeatherContinuation> continuation) {
        super((Continuation) continuation);
        this.remoteDataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, the flag that Kotlin suspend state
        // machines test and clear before reading their step.
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.fetchWeatherInfo(null, null, this);
    }
}
