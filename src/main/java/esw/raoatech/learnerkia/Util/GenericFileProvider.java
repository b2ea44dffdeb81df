package esw.raoatech.learnerkia.Util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
    /*
    * No global settings for this class
    * This is achieved by changing the name for the Built in FileProvider class
    * */
}
