/*
 * Declares the platform callbacks the shared game code can call: toasts, rating, exit, banner and
 * full-screen ads, screen reporting, and GPGS sign-in and scores.
 */
package vn.hs.game;

public interface IHandle {
    public void showToast(final String message, final int duration);
    public void rate();
    public void onExit();
    public void hidebanner();
    public void showbanner();
    public void sendScreen(String name);
    public void show_full();
    public boolean getSignedInGPGS() ;
    public void loginGPGS() ;
    public void submitScoreGPGS( int score);
    public void getHightScoreGPGS();

}
