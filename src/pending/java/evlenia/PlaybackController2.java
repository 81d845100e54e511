package evlenia;

/**
 * 播放控制抽象
 */
public interface PlaybackController2 {
    // 设置播放参数
    void setPlaybackParameters(PlaybackSettings params);
    // 获取播放参数
    PlaybackSettings getPlaybackParameters();
    // 获取当前播放位置（单位：微秒）
    long getPositionUs();

}
