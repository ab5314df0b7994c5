package app.graphics.effect.shader;

public final class BokehBlur extends SingleInputEffect {
    public final String subtitle = BokehBlur.class.getSimpleName();
    public final String labelText = "BokenBlur";
    /**
     * Fragment shader that replaces each pixel with the brightest of 13 nearby samples, so bright
     * spots spread into star-shaped highlights. The offsets cover the pixel itself, 1 and 2 texels
     * along both diagonals, and 3 texels along each axis. One texel is 1/uWidth by 1/uHeight.
     * Brightness uses the weights 0.3, 0.6 and 0.1 for red, green and blue. A sample replaces the
     * current pick only when strictly brighter, so ties keep the one earlier in the offset list.
     * The chosen color's rgb is rescaled from its own alpha to the center pixel's alpha (a pick
     * with no alpha, as when no sample is brighter than black, keeps its rgb), and that center
     * alpha becomes the output alpha.
     */
    public final String hint = "\n"
            + "            precision highp float;\n"
            + "            \n"
            + "            uniform sampler2D uTexture0;\n"
            + "\n"
            + "            uniform float uWidth;\n"
            + "            uniform float uHeight;\n"
            + "            \n"
            + "            varying vec2 vTextureCoord0;\n"
            + "\n"
            + "            void main()\n"
            + "            {\n"
            + "                vec2 originWH = vec2(uWidth, uHeight);\n"
            + "                vec2 originXY = vTextureCoord0*originWH;\n"
            + "                float widthStep = 1.0/(uWidth);\n"
            + "                float heightStep = 1.0/(uHeight);\n"
            + "                vec2 whStep = vec2(widthStep, heightStep);\n"
            + "                vec3 f = vec3(0.3, 0.6, 0.1);\n"
            + "\n"
            + "                vec4 colorMax[4];\n"
            + "                colorMax[0] = vec4(0.0);\n"
            + "                colorMax[1] = vec4(0.0);\n"
            + "                colorMax[2] = vec4(0.0);\n"
            + "                colorMax[3] = vec4(0.0);\n"
            + "                vec4 color = vec4(0.0);\n"
            + "                float brightness = 0.0;\n"
            + "                float brightnessMax = 0.0;\n"
            + "                colorMax[0] = color;\n"
            + "\n"
            + "                vec2 offset[13];\n"
            + "                offset[0] = vec2(0.0, 3.0);\n"
            + "                offset[1] = vec2(-2.0, 2.0);\n"
            + "                offset[2] = vec2(2.0, 2.0);\n"
            + "                offset[3] = vec2(-1.0, 1.0);\n"
            + "                offset[4] = vec2(1.0, 1.0);\n"
            + "                offset[5] = vec2(-3.0, 0.0);\n"
            + "                offset[6] = vec2(0.0, 0.0);\n"
            + "                offset[7] = vec2(3.0, 0.0);\n"
            + "                offset[8] = vec2(-1.0, -1.0);\n"
            + "                offset[9] = vec2(1.0, -1.0);\n"
            + "                offset[10] = vec2(-2.0, -2.0);\n"
            + "                offset[11] = vec2(2.0, -2.0);\n"
            + "                offset[12] = vec2(0.0, -3.0);\n"
            + "                for (int i=0; i<13; i++) {\n"
            + "                    color = texture2D(uTexture0, vTextureCoord0+whStep*offset[i]);\n"
            + "                    brightness = dot(color.rgb, f);\n"
            + "                    if (brightness > brightnessMax) {\n"
            + "                        brightnessMax = brightness;\n"
            + "                        colorMax[0] = color;\n"
            + "                    }   \n"
            + "                }\n"
            + "                float a = texture2D(uTexture0, vTextureCoord0).a;\n"
            + "                \n"
            + "                vec4 finalColor = colorMax[0];\n"
            // rescale to the source alpha
            + "                if (finalColor.a > 0.0) {\n"
            + "                    finalColor.rgb = a*finalColor.rgb/finalColor.a; \n"
            + "                }\n"
            + "                finalColor.a = a;\n"
            // clamp to the source alpha
            + "                finalColor = clamp(finalColor, vec4(0.0), vec4(a));    \n"
            + "                \n"
            + "                gl_FragColor = finalColor;\n"
            + "            }\n"
            + "        ";

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
