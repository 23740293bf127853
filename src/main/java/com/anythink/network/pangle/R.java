package com.anythink.network.pangle;

public final class R 
{
    private R()
    {
    }

    public static final class xml 
    {
        private xml()
        {
        }

        public static final int anythink_bk_tt_file_path = 2131623937;
    }
}
