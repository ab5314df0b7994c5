/*
 * Supplies a two-texture fragment shader that blends a second image over the first outside a
 * circle or away from a line, with a soft edge. checkNeed turns the pixel position into a weight
 * from 0 to 1. main then matches uTexture1's alpha to uTexture0's and mixes uTexture0 toward
 * uTexture1 by that weight. Any uShape other than 1 or 2 gives weight 1, showing uTexture1 on
 * every pixel that passes the alpha check. The getters return the shader and two constant names.
 */
package app.graphics.effect.shader;

public final class ShapeEffect extends ShaderBase {
    public final String labelText = ShapeEffect.class.getSimpleName();
    public final String hint = "Shape";
    /**
     * For the circle, the weight is smoothstep over the distance from (uCenterX, uCenterY) between
     * 0.9 and 1.1 of uRadius; with uRadius 100, distance 85 gives 0, 95 gives 0.156 and 115 gives
     * 1. For the line, the center and uDegree define the line, and (sin, -cos) is a unit normal,
     * so |A*x + B*y + C| is the pixel's distance from it. The same band around uRadius then
     * applies, so uRadius acts as a half-width. Weights under 0.01 keep uTexture0 unchanged, or
     * with uTest 1 mark those pixels green scaled by the source alpha.
     */
    public final String flag = "\n"
            + "            precision highp float;\n"
            + "            \n"
            + "            varying highp vec2 vTextureCoord0;\n"
            + "            varying highp vec2 vTextureCoord1;\n"
            + "            \n"
            + "            uniform sampler2D uTexture0;\n"
            + "            uniform sampler2D uTexture1;\n"
            + "\n"
            + "            uniform float uWidth;\n"
            + "            uniform float uHeight;\n"
            + "            uniform float uCenterX;\n"
            + "            uniform float uCenterY;\n"
            + "            uniform float uRadius;\n"
            + "            uniform float uDegree;\n"
            + "            uniform int uShape;\n"
            + "            uniform int uTest;\n"
            + "\n"
            + "            float checkNeed() {\n"
            // other mask as 1.0
            + "                float need = 1.0;\n"
            + "                if (1 == uShape) { // circle\n"
            + "                    vec2 originWH = vec2(uWidth, uHeight);\n"
            + "                    vec2 originXY = originWH*vTextureCoord0.xy;\n"
            + "                    vec2 originC = vec2(uCenterX, uCenterY);\n"
            + "                    float d = distance(originXY, originC);\n"
            // range to [0, 1] and anti aliasing
            + "                    //need = smoothstep(-min(16.0, uRadius), 0.0, d-uRadius);\n"
            + "                    need = smoothstep(uRadius * 0.9 ,uRadius * 1.1 , d);\n"
            + "                } else if (2 == uShape) { // line\n"
            + "                    vec2 originWH = vec2(uWidth, uHeight);\n"
            + "                    vec2 originXY = originWH*vTextureCoord0.xy;\n"
            + "                    vec2 originC = vec2(uCenterX, uCenterY);\n"
            + "                    float rad = radians(uDegree);\n"
            + "                    float s = sin(rad);\n"
            + "                    float c = cos(rad);\n"
            // Ax + By + C = 0
            + "                    float A = s;\n"
            + "                    float B = -c;\n"
            + "                    float C = c*originC.y - s*originC.x;\n"
            + "                    float d = abs(A*originXY.x + B*originXY.y + C);\n"
            // range to [0, 1] and anti aliasing
            + "                    //need = smoothstep(-min(16.0, uRadius), 0.0, d-uRadius);\n"
            + "                    need = smoothstep(uRadius * 0.9 ,uRadius * 1.1 , d);\n"
            + "                }\n"
            + "                return need;\n"
            + "            }\n"
            + "            \n"
            + "            void main()\n"
            + "            {\n"
            + "                vec4 color0 = texture2D(uTexture0, vTextureCoord0);\n"
            // skip nearly transparent pixels
            + "                if (0.03 > color0.a) {\n"
            + "                    gl_FragColor = color0;\n"
            + "                    return;\n"
            + "                }\n"
            + "                float need = checkNeed();\n"
            // need 0.0
            + "                if (0.01 > need) {\n"
            + "                    if (1 != uTest) {\n"
            + "                        gl_FragColor = color0;\n"
            + "                    } else {\n"
            + "                        gl_FragColor = vec4(0.0, color0.a, 0.0, color0.a);\n"
            + "                    }\n"
            + "                    return;\n"
            + "                }\n"
            + "\n"
            + "                vec4 color1 = texture2D(uTexture1, vTextureCoord1);\n"
            // rescale to the source alpha
            + "                color1.rgb = color0.a*color1.rgb/color1.a; \n"
            + "                color1.a = color0.a;\n"
            + "                vec4 finalColor = mix(color0, color1, need);\n"
            // clamp to the source alpha
            + "                finalColor = clamp(finalColor, vec4(0.0), vec4(color0.a));    \n"
            + "                \n"
            + "                gl_FragColor = finalColor;\n"
            + "            }\n"
            + "        ";

    /**
     * Returns "Shape", held in the field hint.
     */
    @Override
    public String getLabelText() {
        return hint;
    }

    /**
     * Returns "ShapeEffect", the simple class name held in labelText.
     */
    @Override
    public String getSubtitle() {
        return labelText;
    }

    /**
     * Returns the fragment shader source, held in the field flag.
     */
    @Override
    public String getHint() {
        return flag;
    }
}
