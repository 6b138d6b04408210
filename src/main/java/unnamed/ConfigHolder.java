/*
 * Immutable pair of a boolean flag and an optional Configuration; the one-argument constructor
 * leaves configuration null, so readers must handle that case.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigHolder
{
    public final boolean flag;

    public final Configuration configuration;

    public ConfigHolder(boolean flag)
    {
        this.flag = flag;
        configuration = null;
    }

    public ConfigHolder(boolean flag, Configuration configuration)
    {
        this.flag = flag;
        this.configuration = configuration;
    }

    public boolean getFlag()
    {
        return flag;
    }
}
