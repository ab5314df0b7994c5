/*
 * Provides a single-texture fragment shader that jolts pixels sideways inside two thin horizontal
 * bands, with a display name and a subtitle of the class's simple name, each returned unchanged by
 * its getter.
 */
package app.graphics.effect.shader;

public final class GlitchB extends SingleInputEffect {
    public final String labelText = "GlitchB";
    public final String subtitle = GlitchB.class.getSimpleName();
    /**
     * Band 1 is centred at y = uOffset*0.1 and band 2 at 0.1 + uOffset*0.9, each reaching 0.01
     * either side, so uOffset 0.5 places them at 0.05 and 0.55. Inside a band x shifts by
     * cos(distance*157.08)*4 texels: 4 at the centre, and near 0 at the edge, since 0.01*157.08 =
     * 1.5708 and cos(1.5708) is about 0. Alpha comes from the unshifted coordinate, and uWidth
     * must be nonzero.
     */
    public final String hint =
        "\n            precision mediump float;\n            \n            varying highp vec2 vTextureCoord0;\n\n            uniform sampler2D uTexture0;\n            uniform mediump float uWidth;\n            uniform mediump float uOffset;\n\n            vec4 shake( vec2 tc)\n            {\n                float pos = 0.0 + uOffset*0.1;\n                float bandW = 0.01;    //band width\n                vec3 bounds1 = vec3(pos-bandW, pos+bandW, pos);     // band1\n                pos = 0.1 + uOffset*0.9;\n                vec3 bounds2 = vec3(pos-bandW, pos+bandW, pos);     // band2\n\n                float texelSize = 1.0/uWidth;\n                if (tc.y > bounds1.x && tc.y < bounds2.y)\n                {\n                    if (tc.y < bounds1.y)\n                    {\n                        tc.x += texelSize * (cos(abs(tc.y - bounds1.z) * 157.08)) * 4.0;\n                    }\n                    else if (tc.y > bounds2.x)\n                    {\n                        tc.x += texelSize * (cos(abs(tc.y - bounds2.z) * 157.08)) * 4.0;\n                    }\n                }\n                vec4 resultColor = texture2D(uTexture0, tc);\n    \n                resultColor.a = texture2D(uTexture0, vTextureCoord0).a;\n                return resultColor;\n            }\n    \n            void main()\n            {\n                gl_FragColor = shake(vTextureCoord0);\n            }\n        ";

    @Override
    public String getShader() {
        return hint;
    }

    @Override
    public String getName() {
        return labelText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
