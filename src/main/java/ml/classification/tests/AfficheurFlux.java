/*
 * Drains an input stream on its own thread, echoing each line to standard output and appending it
 * to m_trace. Run it as a Runnable and read m_trace after run returns.
 */
package ml.classification.tests;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AfficheurFlux implements Runnable
{
    private InputStream m_inputStream;
    public String m_trace = "";

    public AfficheurFlux( InputStream inputStream )
    {
        this.m_inputStream = inputStream;
    }

    public BufferedReader getBufferedReader( InputStream is )
    {
        return new BufferedReader( new InputStreamReader( is ) );
    }

    public void run()
    {
        InputStream is = this.m_inputStream;
        BufferedReader br = getBufferedReader( is );
        String ligne = "";
        try
        {
            while (( ligne= br.readLine()) != null )
            {
                // Each line keeps its line break.
                this.m_trace = this.m_trace + ligne + "\n";
                System.out.println( ligne );
            }
        } catch (IOException e)
        {
            // An I/O failure ends the loop; lines read so far stay in m_trace.
            e.printStackTrace();
        }

    }
}
